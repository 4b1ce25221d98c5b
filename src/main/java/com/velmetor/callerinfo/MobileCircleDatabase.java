/*
 * SQLite helper that builds callerinfo.db the first time it is opened, by running each statement
 * of the bundled SQL asset. After that it answers lookups through rawQuery, turning the result
 * into flat lists of strings. Callers must call open() before any lookup, because every query
 * reads the db field that open sets, and call close() when done. Circle, for example, opens the
 * helper, reads, and closes it within one onCreate.
 */
package com.velmetor.callerinfo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.List;
import java.util.Scanner;
import java.util.Vector;

/**
 * Mobile series (circle, operator, company) and PIN codes, created from assets/callerinfo.sql.
 */
public class MobileCircleDatabase extends SQLiteOpenHelper {
	Context context;
	SQLiteDatabase db;

	public MobileCircleDatabase(Context context) {
		// onCreate runs only when callerinfo.db does not exist yet; with the version fixed at 1, a
		// database already on the device is kept as it is.
		super(context, "callerinfo.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		try {
			// Statements are split at every semicolon, so the asset must not hold one inside a
			// quoted value. Trimming and skipping empty pieces drops the blank text after the last
			// semicolon.
			Scanner sql = new Scanner(context.getAssets().open("callerinfo.sql")).useDelimiter(";");
			while (sql.hasNext()) {
				String statement = sql.next().trim();
				if (statement.length() > 0) {
					database.execSQL(statement);
				}
			}
		} catch (IOException e) {
			// A missing or unreadable asset makes opening the database fail, instead of leaving
			// tables that were never created.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}

	public void open() {
		db = getReadableDatabase();
	}

	/** Every column of every row, in order. */
	Vector<String> query(String sql, String... args) {
		Vector<String> out = new Vector<String>();
		Cursor c = db.rawQuery(sql, args);
		while (c.moveToNext()) {
			for (int i = 0; i < c.getColumnCount(); i++) {
				out.add(c.getString(i));
			}
		}
		c.close();
		return out;
	}

	public List<String> getAll4Digit() {
		return query("SELECT digits FROM mobile ORDER BY digits");
	}

	/** [circle, operator, company] of the series, or empty. */
	public Vector<String> getLocation(String fourDigits) {
		// If several rows share the same digits, their triples follow one another in the result.
		return query("SELECT circle, operator, company FROM mobile WHERE digits = ?", fourDigits);
	}

	public List<String> getAllCircle() {
		// DISTINCT with ORDER BY lists each circle once, sorted, e.g. CHENNAI before DELHI.
		return query("SELECT DISTINCT circle FROM mobile ORDER BY circle");
	}

	public List<String> getAllPlaceName() {
		return query("SELECT place FROM pin ORDER BY place");
	}

	public List<String> getAllPINCODEName() {
		return query("SELECT pincode FROM pin ORDER BY pincode");
	}

	/** [place name, PIN code] of the place whose name or code is nameOrCode, or empty. */
	public List<String> place(String nameOrCode) {
		// Both parameters get the same input, so one box can take a name or a code; LIMIT 1 keeps
		// the result at two strings even when both columns match rows.
		return query("SELECT place, pincode FROM pin WHERE place = ? OR pincode = ? LIMIT 1", nameOrCode, nameOrCode);
	}
}
