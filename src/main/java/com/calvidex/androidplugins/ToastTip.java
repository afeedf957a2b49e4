/*
 * Shows the given text as a short toast in the given context.
 */
package com.calvidex.androidplugins;

import android.content.Context;
import android.widget.Toast;

public class ToastTip 
{

	public void ShowToastTips(String tips,Context mContext)
	{
		Toast.makeText(mContext, tips, Toast.LENGTH_SHORT).show();
	}
	

}
