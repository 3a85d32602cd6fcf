/*
 * Robolectric runs the app in a simulated Android runtime so its manifest and generated resources
 * can be checked. One test compares application info with R ids. The other walks each nested R
 * class by reflection and checks that every id maps back to its own type and name.
 */
package com.cytedex.izal2020;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithItsManifest() {
        ApplicationInfo info = app.getApplicationInfo();
        // The label is compared as resolved text, not as a resource id.
        assertEquals("Izal2020", app.getString(info.labelRes));
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.mipmap.ic_launcher_round, info.roundIconRes);
        assertEquals(R.drawable.banner, info.banner);
        assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Passing null works because R fields are static.
                int id = field.getInt(null);
                assertEquals("com.cytedex.izal2020:" + type.getSimpleName() + "/" + field.getName(),
                        res.getResourceName(id));
                TypedValue value = new TypedValue();
                // Passing true follows references, so value holds the final resource.
                res.getValue(id, value, true);
                // String.valueOf turns a null string into "null", so only file-backed resources,
                // whose path starts with res/, are opened; closing at once proves the file can be
                // read.
                if (String.valueOf(value.string).startsWith("res/")) {
                    res.openRawResource(id).close();
                }
            }
        }
    }
}
