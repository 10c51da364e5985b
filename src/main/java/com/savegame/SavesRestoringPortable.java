/*
 * Copies saves byte for byte into the app's private files folder.
 */
package com.savegame;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavesRestoringPortable {
	// Copies each portable save (external storage/package name/) missing from the files folder
	public static void restore(Context context) {
		File[] saves = new File(Environment.getExternalStorageDirectory(), context.getPackageName()).listFiles();
		// listFiles gives null when that folder is missing or unreadable, so there is nothing to
		// restore.
		if (saves == null) return;
		for (File save : saves) {
			File target = new File(context.getFilesDir(), save.getName());
			// Subfolders are skipped and an existing file wins: with portable a and b and an own
			// b, only a is copied.
			if (!save.isFile() || target.exists()) continue;
			try {
				FileInputStream in = new FileInputStream(save);
				FileOutputStream out = new FileOutputStream(target);
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
				in.close();
				out.close();
			} catch (IOException exc) {
				// A failed copy is logged and the loop goes on with the next save.
				Log.i("game", "SavesRestoringPortable - " + exc.toString());
			}
		}
	}
}
