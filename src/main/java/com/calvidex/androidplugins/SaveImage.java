/*
 * Decodes an image file from disk and inserts it into the device media store, then asks for a
 * media scan of the source path and shows the caller's tip as a toast. GetDiskBitmap returns null
 * when decoding is not possible, and SaveImageToAlbum then shows an error toast and stops before
 * inserting anything.
 */
package com.calvidex.androidplugins;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;

public class SaveImage 
{



	public void SaveImageToAlbum(String mphotoPath,String mname,String tips,Context mContext)
	{
		Bitmap mbitmap = GetDiskBitmap(mphotoPath);
        if(null == mbitmap)
        {
            Toast.makeText(mContext, "bit map is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stores the decoded bitmap, not the file itself, with mname as its title and an empty
        // description.
        MediaStore.Images.Media.insertImage(
                mContext.getContentResolver(), mbitmap, mname, "");

		MediaScannerConnection.scanFile(mContext,new String[] { mphotoPath }, null, null);
		Toast.makeText(mContext, tips, Toast.LENGTH_SHORT).show();
	}
	
	 /**
	  * Returns null when the file does not exist, when decodeFile cannot decode it, or when an
	  * exception is thrown, since the catch block swallows it.
	  */
	 public Bitmap GetDiskBitmap(String pathString)  
	 {  
		 Bitmap bitmap = null;  
	     try
	     {
	    	 File file = new File(pathString);  
	    	 if(file.exists())  
	       { 
	    		 bitmap = BitmapFactory.decodeFile(pathString);  
	    	 }  
	     } 
		 catch (Exception e) 
		 {  
		 }  
	     return bitmap;  
	 }
	
	 
}
