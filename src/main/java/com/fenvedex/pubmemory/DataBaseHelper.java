package com.fenvedex.pubmemory;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the highscore database from the assets at Values.getDBFolder() + Values.getDBName() on the
 * first start; afterwards the activities open it there directly.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private Context context;

	public DataBaseHelper(Context context, int a, int b) {
		super(context, Values.getDBName(), null, 1);
		this.context = context;
	}

	/**
	 * Copies the asset when no database is there yet, making the folder. Returns true when it
	 * copied, false when a database was already there.
	 */
	public boolean createDataBase() throws IOException {
		File db = new File(Values.getDBFolder() + Values.getDBName());
		if (db.exists())
			return false;
		db.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(Values.getDBName());
		OutputStream out = new FileOutputStream(db);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = in.read(buffer)) > 0)
			out.write(buffer, 0, length);
		out.close();
		in.close();
		return true;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
