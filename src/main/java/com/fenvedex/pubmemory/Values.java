package com.fenvedex.pubmemory;

public class Values {



/**
 * Must equal dbFolder + dbName; change all three together.
 */
private static String dbPath = "/data/data/com.fenvedex.pubmemory/databases/pubmemory.db";
private static String dbFolder = "/data/data/com.fenvedex.pubmemory/databases/"; // verzeichnis, zusammen mit dbName ergibt sich dbPath
private static String dbName = "pubmemory.db";

public static String getDBPath(){
	return dbPath;
}
public static String getDBFolder(){
	return dbFolder;
}
public static String getDBName(){
	return dbName;
}

}
