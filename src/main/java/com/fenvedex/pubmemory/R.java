package com.fenvedex.pubmemory;

public final class R {
    public static final class anim {
        public static final int cycle_7=0x7f040000;
        public static final int grow_from_middle=0x7f040001;
        public static final int shake=0x7f040002;
        public static final int shrink_to_middle=0x7f040003;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int background1=0x7f020001;
        public static final int bgwhite=0x7f020002;
        public static final int binde=0x7f020003;
        public static final int button_radio=0x7f020004;
        public static final int button_radiobig=0x7f020005;
        public static final int card1=0x7f020006;
        public static final int card10=0x7f020007;
        public static final int card11=0x7f020008;
        public static final int card12=0x7f020009;
        public static final int card13=0x7f02000a;
        public static final int card14=0x7f02000b;
        public static final int card15=0x7f02000c;
        public static final int card16=0x7f02000d;
        public static final int card17=0x7f02000e;
        public static final int card18=0x7f02000f;
        public static final int card19=0x7f020010;
        public static final int card2=0x7f020011;
        public static final int card20=0x7f020012;
        public static final int card21=0x7f020013;
        public static final int card22=0x7f020014;
        public static final int card23=0x7f020015;
        public static final int card24=0x7f020016;
        public static final int card25=0x7f020017;
        public static final int card26=0x7f020018;
        public static final int card3=0x7f020019;
        public static final int card4=0x7f02001a;
        public static final int card5=0x7f02001b;
        public static final int card6=0x7f02001c;
        public static final int card7=0x7f02001d;
        public static final int card8=0x7f02001e;
        public static final int card9=0x7f02001f;
        public static final int congrat_en=0x7f020020;
        public static final int english=0x7f020021;
        public static final int englishalt=0x7f020022;
        public static final int german=0x7f020023;
        public static final int glueckwunsch_de=0x7f020024;
        public static final int highscore=0x7f020025;
        public static final int ic_menu_home=0x7f020026;
        public static final int ic_menu_info_details=0x7f020027;
        public static final int icon=0x7f020028;
        public static final int icon2=0x7f020029;
        public static final int impressum_fenvedex=0x7f02002a;
        public static final int level=0x7f02002b;
        public static final int logo=0x7f02002c;
        public static final int name=0x7f02002d;
        public static final int newgame=0x7f02002e;
        public static final int newgame_en=0x7f02002f;
        public static final int optionen=0x7f020030;
        public static final int options=0x7f020031;
        public static final int proversionad=0x7f020032;
        public static final int proversionadde=0x7f020033;
        public static final int radiooff=0x7f020034;
        public static final int radiooffbig=0x7f020035;
        public static final int radiooffbiggray=0x7f020036;
        public static final int radiooffbiggray72=0x7f020037;
        public static final int radiooffgray=0x7f020038;
        public static final int radioon=0x7f020039;
        public static final int radioonbig=0x7f02003a;
        public static final int redbackground=0x7f02003b;
        public static final int redfield=0x7f02003c;
        public static final int sound=0x7f02003d;
        public static final int starten=0x7f02003e;
        public static final int startgame=0x7f02003f;
        public static final int stoppuhr2=0x7f020040;
    }
    public static final class id {
        public static final int LinearLayout01=0x7f090004;
        public static final int TableLayout03=0x7f090002;
        public static final int TableRow03=0x7f090003;
        public static final int allscores=0x7f090018;
        public static final int appinfo=0x7f09001d;
        public static final int available=0x7f090025;
        public static final int buttongray=0x7f090023;
        public static final int changeLangBtn=0x7f090036;
        public static final int changeNameBtn=0x7f090033;
        public static final int chronometer1=0x7f090001;
        public static final int congrats=0x7f090009;
        public static final int country=0x7f090005;
        public static final int extrem=0x7f090017;
        public static final int extreme=0x7f090026;
        public static final int first=0x7f090021;
        public static final int frame=0x7f090008;
        public static final int hard=0x7f090024;
        public static final int headerframe=0x7f090006;
        public static final int headerlogo=0x7f090007;
        public static final int highscore=0x7f090029;
        public static final int hinweise=0x7f09001f;
        public static final int info=0x7f09003a;
        public static final int kontakt=0x7f09001e;
        public static final int kulanaheadline=0x7f09001a;
        public static final int kulanainhalt=0x7f09001c;
        public static final int kulanalogo=0x7f09001b;
        public static final int langIcon=0x7f090034;
        public static final int language=0x7f090035;
        public static final int leicht=0x7f090011;
        public static final int level=0x7f090027;
        public static final int mittel=0x7f090013;
        public static final int myscores=0x7f09000d;
        public static final int name=0x7f090038;
        public static final int newGameBtn=0x7f09000c;
        public static final int optionen=0x7f090028;
        public static final int pointstxt=0x7f09000a;
        public static final int proversion=0x7f09002b;
        public static final int rg=0x7f090020;
        public static final int schwierig=0x7f090015;
        public static final int second=0x7f090022;
        public static final int sound=0x7f09002c;
        public static final int soundtoggle=0x7f09002e;
        public static final int sounduhrtxt=0x7f090037;
        public static final int start=0x7f090039;
        public static final int startButton=0x7f09002a;
        public static final int stoppuhrtoggle=0x7f090031;
        public static final int stoppuhrtxt=0x7f09002d;
        public static final int stopuhr=0x7f090030;
        public static final int table1=0x7f09000e;
        public static final int tableRow1=0x7f090010;
        public static final int tableRow2=0x7f090012;
        public static final int tableRow3=0x7f090014;
        public static final int tableRow4=0x7f090016;
        public static final int tableRowHeader=0x7f09000f;
        public static final int triestimestxt=0x7f09000b;
        public static final int tv1=0x7f090000;
        public static final int uhr=0x7f09002f;
        public static final int username=0x7f090032;
        public static final int wvhighscore=0x7f090019;
    }
    public static final class layout {
        public static final int game=0x7f030000;
        public static final int gameend=0x7f030001;
        public static final int highscore=0x7f030002;
        public static final int infos=0x7f030003;
        public static final int level=0x7f030004;
        public static final int main=0x7f030005;
        public static final int optionen=0x7f030006;
    }
    public static final class menu {
        public static final int menu=0x7f080000;
    }
    public static final class raw {
        public static final int croud=0x7f050000;
        public static final int turn=0x7f050001;
        public static final int yes=0x7f050002;
    }
    public static final class string {
        public static final int allhighscores=0x7f060018;
        public static final int app_name=0x7f060000;
        public static final int appinfo=0x7f060026;
        public static final int attention=0x7f06001d;
        public static final int availablepro=0x7f060001;
        public static final int change=0x7f060003;
        public static final int changeNickname=0x7f060004;
        public static final int changeNicknameTxt=0x7f060005;
        public static final int chooselanguage=0x7f060021;
        public static final int congrats=0x7f060013;
        public static final int de=0x7f060023;
        public static final int en=0x7f060022;
        public static final int extrem=0x7f06000a;
        public static final int extrem_=0x7f06000e;
        public static final int headlinekonzept=0x7f060006;
        public static final int hinweis=0x7f060024;
        public static final int kontaktdaten=0x7f060025;
        public static final int kulanatext=0x7f060027;
        public static final int language=0x7f060020;
        public static final int leicht=0x7f060007;
        public static final int leicht_=0x7f06000b;
        public static final int minutes=0x7f060015;
        public static final int mittel=0x7f060008;
        public static final int mittel_=0x7f06000c;
        public static final int myhighscores=0x7f060019;
        public static final int nicknameMax=0x7f06001f;
        public static final int nicknameMin=0x7f06001e;
        public static final int off=0x7f060012;
        public static final int offlinehighscore=0x7f06001a;
        public static final int on=0x7f060011;
        public static final int points=0x7f060017;
        public static final int schwierig=0x7f060009;
        public static final int schwierig_=0x7f06000d;
        public static final int sec=0x7f060016;
        public static final int sound=0x7f06000f;
        public static final int stoppuhr=0x7f060010;
        public static final int tries=0x7f060002;
        public static final int triesstr=0x7f060014;
        public static final int typeNickname=0x7f06001c;
        public static final int welcome=0x7f06001b;
    }
    public static final class style {
        public static final int ButtonText=0x7f070000;
        public static final int TableRow=0x7f070001;
        public static final int fontBlau=0x7f070002;
        public static final int pointsTxt=0x7f070003;
    }
}
