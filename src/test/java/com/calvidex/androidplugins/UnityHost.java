/*
 * Runs one activity method chosen through system properties and prints what a caller would
 * observe: the return value, the latest toast and any dialog. It can optionally press one of the
 * dialog's buttons.
 */
package com.calvidex.androidplugins;

import android.app.AlertDialog;
import android.os.Environment;
import java.util.Arrays;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Plays Unity's part, as the README says.
@RunWith(RobolectricTestRunner.class)
public class UnityHost
{
	@Test
	public void run() throws Exception
	{
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		var act = Robolectric.setupActivity(CalvidexMainAct.class);
		ShadowLog.stream = System.out;
		String a = System.getProperty("args"), p = System.getProperty("press");
		// Arguments arrive as one comma-separated list and each is passed as a String, so the
		// method looked up must take only String parameters.
		Object[] args = a == null ? new String[0] : a.split(",");
		var types = new Class<?>[args.length];
		Arrays.fill(types, String.class);
		System.out.println("returned: " + act.getClass().getMethod(System.getProperty("call"), types).invoke(act, args));
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		var dg = ShadowAlertDialog.getLatestAlertDialog();
		if (dg != null)
		{
			var s = Shadows.shadowOf(dg);
			System.out.println(s.getTitle() + ": " + s.getMessage());
			if (p != null)
			{
				// Any press value other than positive clicks the negative button.
				dg.getButton(p.equals("positive") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
				ShadowLooper.idleMainLooper();
			}
		}
	}
}
