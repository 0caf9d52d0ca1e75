/*
 * Recursively walks a source folder and copies each file whose name ends with the given suffix
 * into one flat destination folder, streaming bytes through a 10 KB buffer. main passes fixed
 * paths to copyAll, which descends into directories and hands each match to copy. Same-named files
 * from different subfolders map to one destination path, so the later copy overwrites the earlier.
 */
package com.selmero.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/*
    高效，方便的io流相关的练习和复习的工具集合
*/
public class EasyUtuils {
    public static void main(String[] args) throws Exception {
        //将D:\\PlanG\\JavaEE\\JavaWeb\\cxf中所有的txt文件复制到C:/Users/user/Desktop/cxf/txt中
        File srcFolder = new File("D:\\PlanG\\JavaEE\\JavaWeb\\cxf");
        String destFolder = "C:\\Users\\user\\Desktop\\cxf\\txt";
        String fileType = ".txt";
        copyAll(srcFolder, destFolder, fileType);
    }

    //复制src到desc地址
    public static void copy(File src, String desc) throws Exception {
        try (
                FileInputStream fis = new FileInputStream(src);
        ) {
            // An IOException from opening either stream is caught below and printed, so copyAll
            // goes on with the remaining files.
            try (
                    FileOutputStream fos = new FileOutputStream(desc + File.separator + src.getName());
            ) {
                byte[] bs = new byte[1024 * 10];
                int len = 0;
                // Only len bytes are written, so a 25,000-byte file goes out as 10240, 10240, then
                // 4520 bytes, never stale buffer contents.
                while ((len = fis.read(bs)) != -1) {
                    fos.write(bs, 0, len);
                }
                System.out.println(desc + File.separator + src.getName());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //复制全部该类型的文件到新地址中
    public static void copyAll(File srcFolder, String destFolder, String fileType) throws Exception {
        if (srcFolder.isDirectory()) {
            //需要继续查找文件夹里的所有文件夹
            File[] files = srcFolder.listFiles();
            // listFiles returns null when the directory cannot be read; that branch is skipped
            // silently.
            if (files == null) {
                return;
            }
            for (File file : files) {
                copyAll(file, destFolder, fileType);
            }
        } else {
            //是一个文件判断字符串的后缀是否匹配，匹配则进行复制
            if (srcFolder.getName().endsWith(fileType)) {
                copy(srcFolder, destFolder);
            }
        }
    }
}
