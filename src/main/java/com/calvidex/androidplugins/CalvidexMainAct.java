/*
 * Unity player activity whose public methods are called from Unity scripts to show toasts, save an
 * image to the gallery, pass paths to Decompressionzip, report the external storage path, show a
 * two-button dialog and request media scans. onCreate stores the activity in mContext, and the
 * toast, save-image and dialog methods pass that context on, so they rely on onCreate having run
 * first. Each call builds a new helper object, so no helper state carries over between calls.
 */
package com.calvidex.androidplugins;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class CalvidexMainAct extends UnityPlayerActivity {

	/**
	 * Stays null until onCreate runs.
	 */
	protected Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		mContext = this;
	}

	public void ShowToastTip(String tips)
	{
		ToastTip mttip = new ToastTip();
		mttip.ShowToastTips(tips, mContext);
	}
	
	//保存到相册中 参数：filepath标题 内容
	public void SaveImages(String filepath,String name,String tips)
	{
		SaveImage msaveimg = new SaveImage();
		msaveimg.SaveImageToAlbum(filepath, name, tips, mContext);
	}
	
	public void Decompression(String filepath,String sdpath)
	{
		Decompressionzip mz = new Decompressionzip();
		mz.Decompression(filepath, sdpath);
	}
	
	//获得SD卡路径
	public String GetSDcardPath()
	{
		String sdpath = null;
		// The path is filled in only when the storage state is exactly mounted; in any other state
		// the method returns null, so callers must handle null.
		boolean hassdcard = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (hassdcard) 
        {
         sdpath = Environment.getExternalStorageDirectory().toString(); 
        }
         return sdpath;
	}
	
	/**
	 * Each button sends a Unity message to the object named "Core", calling the method named by
	 * funcA or funcB with an empty string argument.
	 */
	public void ShowAlertDialog(String mtitle,String mcontent,String btnA,String btnB,final String funcA,final String funcB)
	{
		AlertDialog.Builder dg = new AlertDialog.Builder(mContext,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		dg.setTitle(mtitle);
		dg.setMessage(mcontent);
		dg.setPositiveButton(btnA, new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				UnityPlayer.UnitySendMessage("Core", funcA, "");
			}
		});
		dg.setNegativeButton(btnB,new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				UnityPlayer.UnitySendMessage("Core", funcB, "");
			}
		});
		dg.create();
		// The back key and outside touches cannot close the dialog, so the user has to pick a
		// button.
		dg.setCancelable(false);
		dg.show();
	}
	
	public void scanFile(String filename) 
	{
		// With null MIME types the scanner infers the type from the file, and with a null callback
		// there is no completion notice.
		MediaScannerConnection.scanFile(this,
	            new String[]{filename},
	            null, null);
	}
	
	
}
