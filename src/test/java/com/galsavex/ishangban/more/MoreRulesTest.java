/*
 * Checks the two helpers the settings screen relies on: AppUtils.getVersionCode, and
 * FileUtils.getFolderSize with formatSize. The version test changes the installed package's
 * versionCode through Robolectric's package manager shadow and reads it back. The size tests write
 * files of known byte counts into the test app's cache directory and check the sums and the unit
 * strings.
 */
package com.galsavex.ishangban.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.util.AppUtils;
import com.galsavex.ishangban.util.FileUtils;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the update check and the cache row rest on: the installed version and the cache size. */
@RunWith(RobolectricTestRunner.class)
public class MoreRulesTest {

    /**
     * The Robolectric application, which supplies the package manager and the cache directory.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theVersionComparedIsTheInstalledPackagesVersionCode() {
        // The test package starts at versionCode 1; after the shadow sets 7, the next call returns
        // 7, so the value is read from package info on that call.
        assertEquals(1, AppUtils.getVersionCode());
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode = 7;
        assertEquals(7, AppUtils.getVersionCode());
    }

    @Test
    public void theCacheSizeCountsNestedFiles() throws IOException {
        File dir = new File(context.getCacheDir(), "sized");
        AppDriver.writeFile(new File(dir, "a.bin"), 1000);
        AppDriver.writeFile(new File(dir, "img/deeper/b.bin"), 24);
        // The sum includes a file two folders deep: 1000 + 24 = 1024.
        assertEquals(1024, FileUtils.getFolderSize(dir));
        // A folder that does not exist and a null folder both count as zero bytes.
        assertEquals(0, FileUtils.getFolderSize(new File(dir, "none")));
        assertEquals(0, FileUtils.getFolderSize(null));
    }

    @Test
    public void theCacheSizeIsShownInItsLargestWholeUnit() {
        // Zero gives an empty string, and bytes keep one decimal; from KB up there are two
        // decimals, e.g. 1536 / 1024 = 1.50KB.
        assertEquals("", FileUtils.formatSize(0));
        assertEquals("500.0Byte", FileUtils.formatSize(500));
        assertEquals("1.50KB", FileUtils.formatSize(1536));
        assertEquals("2.00MB", FileUtils.formatSize(2 * 1024 * 1024));
        assertEquals("3.25GB", FileUtils.formatSize(3.25 * 1024 * 1024 * 1024));
    }
}
