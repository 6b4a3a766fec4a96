package com.fenvedex.pubmemory;

public class Values {



/**
 * Must equal dbPath2 + dbName; change all three together.
 */
private static String dbPath = "/data/data/com.fenvedex.pubmemory/databases/pubmemory.db";
private static String dbPath2 = "/data/data/com.fenvedex.pubmemory/databases/"; // verzeichnis, zusammen mit dbName ergibt sich dbPath
private static String dbName = "pubmemory.db";

public static String getDBPath(){
	return dbPath;
}
public static String getDBPath2(){
	return dbPath2;
}
public static String getDBName(){
	return dbName;
}

}
