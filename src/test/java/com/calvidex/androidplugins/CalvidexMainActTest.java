/*
 * Robolectric tests call the activity's plugin methods and read the results back through shadows:
 * toasts, alert dialogs, content-resolver inserts, media-scanner paths, Unity log lines and files
 * under the shadowed external storage root. Tests that need input files write them under that root
 * before the call.
 */
package com.calvidex.androidplugins;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.graphics.Bitmap;
import android.os.Environment;
import java.io.*;
import java.nio.file.*;
import java.util.Set;
import java.util.zip.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CalvidexMainActTest
{
	/**
	 * JUnit creates a new instance for each test, so every test gets a fresh activity.
	 */
	CalvidexMainAct act = Robolectric.setupActivity(CalvidexMainAct.class);
	String sd = Environment.getExternalStorageDirectory().getPath();

	@Test
	public void showToastTip()
	{
		act.ShowToastTip("hi");
		assertEquals("hi", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveImages() throws Exception
	{
		Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, new FileOutputStream(sd + "/a"));
		act.SaveImages(sd + "/a", "pic", "saved");
		assertEquals("saved", ShadowToast.getTextOfLatestToast());
		// Path b was never written, so this call takes the null-bitmap branch; the checks below
		// confirm that only the first call inserted a row and was scanned.
		act.SaveImages(sd + "/b", "x", "");
		assertEquals("bit map is null", ShadowToast.getTextOfLatestToast());
		var ins = shadowOf(act.getContentResolver()).getInsertStatements();
		assertEquals(1, ins.size());
		assertEquals("pic", ins.get(0).getContentValues().get("_display_name"));
		assertEquals(Set.of(sd + "/a"), ShadowMediaScannerConnection.getSavedPaths());
	}

	@Test
	public void decompression() throws Exception
	{
		try (var z = new ZipOutputStream(new FileOutputStream(sd + "/z")))
		{
			z.putNextEntry(new ZipEntry("a"));
			z.write('1');
			// No directory entry precedes d/b, so extraction must create the parent folder d
			// itself.
			z.putNextEntry(new ZipEntry("d/b"));
			z.write('2');
		}
		act.Decompression(sd + "/z", sd + "/o");
		assertEquals("1", Files.readString(Path.of(sd, "o/a")));
		assertEquals("2", Files.readString(Path.of(sd, "o/d/b")));
		act.Decompression(sd + "/no", sd + "/p");
		assertFalse(new File(sd, "p").exists());
	}

	@Test
	public void getSDcardPath()
	{
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertEquals(sd, act.GetSDcardPath());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		assertNull(act.GetSDcardPath());
	}

	@Test
	public void showAlertDialog()
	{
		act.ShowAlertDialog("T", "M", "Y", "N", "OnY", "OnN");
		var dg = ShadowAlertDialog.getLatestAlertDialog();
		var s = shadowOf(dg);
		assertFalse(s.isCancelable());
		assertEquals("TM", s.getTitle() + "" + s.getMessage());
		dg.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		dg.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idles the main looper so any work the clicks posted runs before the log is read.
		ShadowLooper.idleMainLooper();
		var log = ShadowLog.getLogsForTag("Unity");
		// Each expected line follows the stub's GameObject.method(message) format, with object
		// Core and an empty message.
		assertEquals("Core.OnY() Core.OnN()", log.get(0).msg + " " + log.get(1).msg);
	}

	@Test
	public void scanFile()
	{
		act.scanFile(sd + "/a");
		assertEquals(Set.of(sd + "/a"), ShadowMediaScannerConnection.getSavedPaths());
	}
}
