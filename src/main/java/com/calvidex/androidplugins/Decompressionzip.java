/*
 * Extracts every entry of a zip archive under a target directory, creating folders as needed and
 * copying file bytes through one reusable buffer.
 */
package com.calvidex.androidplugins;

import java.io.*;
import java.util.zip.*;

public class Decompressionzip 
{

	/**
	 * Unzips filepath into sdpath; a missing archive writes nothing.
	 */
	public void Decompression(String filepath,String sdpath)
	{
		try (ZipInputStream zin = new ZipInputStream(new FileInputStream(filepath)))
		{
			// This runs only after the archive has opened, so a missing archive leaves sdpath
			// uncreated.
			new File(sdpath).mkdirs();
			byte[] buf = new byte[8192];
			for (ZipEntry entry; (entry = zin.getNextEntry()) != null;)
			{
				File file = new File(sdpath, entry.getName());
				if (entry.isDirectory())
				{
					file.mkdirs();
					continue;
				}
				file.getParentFile().mkdirs();
				try (FileOutputStream out = new FileOutputStream(file))
				{
					for (int n; (n = zin.read(buf)) > 0;)
					{
						out.write(buf, 0, n);
					}
				}
			}
		}
		catch (Exception e)
		{
		}
	}

}
