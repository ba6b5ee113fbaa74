/*
 * Appends text to a file and reads back the last line of a .txt file. If that file cannot be
 * opened or read, the reader falls back to the device UTDID from UTDevice. save forwards to
 * writeTxtToFile, which first tries makeFilePath and then appends. No line break is written, so
 * separate lines appear only when the caller's text contains them; otherwise repeated saves run
 * together on one line.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.util.Log;

import com.ta.utdid2.device.UTDevice;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

public class DeviceIdUtils {

    public static void writeTxtToFile(String txtStr, String filePath) {
        // createNewFile fails when the parent folder is missing; makeFilePath only prints that
        // error, and the exists check below then makes the folders and retries.
        makeFilePath(filePath);
        try {
            File pFile = new File(filePath);
            if (!pFile.exists()) {
                Log.d("TestFile", "Create the file:" + filePath);
                pFile.getParentFile().mkdirs();
                pFile.createNewFile();
            }

            // Mode "rwd" writes content through to storage on each write, and seeking to the
            // current length makes the write an append.
            RandomAccessFile raf = new RandomAccessFile(pFile, "rwd");
            raf.seek(pFile.length());
            raf.write(txtStr.getBytes());


            raf.close();
        } catch (Exception e) {
            Log.e("TestFile", "Error on write File:" + e);
        }
    }

    /**
     * Any write error is logged inside writeTxtToFile, so nothing is thrown from here in practice.
     */
    public static void save(Context context, String saveDir, String value) throws Exception {
        writeTxtToFile(value,saveDir);
    }

    public static File makeFilePath(String pFilePath) {
        File pfile = null;
        try {
            pfile = new File(pFilePath);
            if (!pfile.exists()) {
                pfile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pfile;
    }


    // Returns the last line of a .txt file, or the UTDID when the file can't be read.
    public static String getFileContent(File pFile, Context context) {
        String res = "";

        // The check uses endsWith("txt") with no dot, so a name like "notestxt" also passes.
        // Directories and other names return an empty string without the UTDID fallback.
        if (pFile.isDirectory() || (!pFile.getName().endsWith("txt"))) {
            return res;
        }
        try {
            FileInputStream fin = new FileInputStream(pFile);
            InputStreamReader isr = new InputStreamReader(fin, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(isr);
            String line = null;
            String lastLine = "";
            // An empty file leaves lastLine as an empty string.
            while ((line = bufferedReader.readLine()) != null) {
                lastLine = line;
            }
            res = lastLine;

            fin.close();
        }catch (FileNotFoundException e){
            res =UTDevice.getUtdid(context);
            Log.d("TestFile", "The File doesn't not exist.");
        }catch (IOException e) {
            res =UTDevice.getUtdid(context);
            Log.d("TestFile", e.getMessage());
        }
        return res;
    }



}
