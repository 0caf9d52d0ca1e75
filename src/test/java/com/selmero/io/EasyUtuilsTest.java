/*
 * Tests EasyUtuils by checking which files land in a destination folder. The write helper fills
 * files with known bytes, the utility runs, and read compares the copies byte for byte. The tests
 * expect that only the chosen extension is copied and that nested files end up directly in the
 * destination. A copy into a missing folder must raise no exception.
 */
package com.selmero.io;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EasyUtuilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static byte[] write(File file, int size) throws Exception {
        byte[] bs = new byte[size];
        // Every byte equals the size cast to byte, for example 25603 gives 3, so files of
        // different sizes have distinct contents.
        Arrays.fill(bs, (byte) size);
        // Needed for nested names such as sub/b.txt.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bs);
        return bs;
    }

    private static byte[] read(File file) throws Exception {
        return Files.readAllBytes(file.toPath());
    }

    @Test
    public void mainCopiesTxtFromFixedFolder() throws Exception {
        // surefire runs in target/, where the fixed paths are folder names
        File src = new File("D:\\PlanG\\JavaEE\\JavaWeb\\cxf");
        File dest = new File("C:\\Users\\user\\Desktop\\cxf\\txt");
        dest.mkdirs();
        byte[] a = write(new File(src, "a.txt"), 5);
        write(new File(src, "b.dat"), 3);
        EasyUtuils.main(new String[0]);
        assertArrayEquals(a, read(new File(dest, "a.txt")));
        assertFalse(new File(dest, "b.dat").exists());
    }

    @Test
    public void copyAllCopiesTypeFromAllSubfolders() throws Exception {
        File src = tmp.newFolder("src");
        File dest = tmp.newFolder("dest");
        byte[] a = write(new File(src, "a.txt"), 7);
        // An uneven size makes any truncated or padded copy fail the byte comparison.
        byte[] b = write(new File(src, "sub/b.txt"), 1024 * 25 + 3);
        write(new File(src, "c.dat"), 1);
        EasyUtuils.copyAll(src, dest.getPath(), ".txt");
        String[] names = dest.list();
        Arrays.sort(names);
        // b.txt from sub lands flat in dest, and c.dat is filtered out.
        assertArrayEquals(new String[]{"a.txt", "b.txt"}, names);
        assertArrayEquals(a, read(new File(dest, "a.txt")));
        assertArrayEquals(b, read(new File(dest, "b.txt")));
    }

    @Test
    public void copyIntoMissingFolderSwallowsError() throws Exception {
        File parent = tmp.newFolder("parent");
        EasyUtuils.copy(tmp.newFile("a.txt"), new File(parent, "missing").getPath());
        // The missing folder is not created, so parent stays empty.
        assertEquals(0, parent.list().length);
    }
}
