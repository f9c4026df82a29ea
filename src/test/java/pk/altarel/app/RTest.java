/*
 * Robolectric tests check the generated R class against the app's resource table: one walks every
 * nested R type reflectively, and the other resolves chosen ids to their values.
 */
package pk.altarel.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();

  @Test
  public void eachIdNamesTheResourceOfItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so getInt(null) reads each id; the nested class's simple name, such
        // as string, must equal the type name the table reports.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(field.getName(), res.getResourceEntryName(id));
      }
    }
  }

  @Test
  public void readsTheAppsResourcesThroughR() throws Exception {
    assertEquals("Altarel", context.getString(R.string.app_name));
    assertEquals("localhost", context.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xff023c69, context.getColor(R.color.colorPrimary));
    assertEquals(1, context.getDrawable(R.drawable.splashscreen_logo).getIntrinsicWidth());
    assertEquals(1, context.getDrawable(R.mipmap.ic_launcher).getIntrinsicHeight());
    try (InputStream keep = res.openRawResource(R.raw.keep)) {
      // A read of -1 on the first byte means the raw resource is empty; try-with-resources closes
      // the stream.
      assertEquals(-1, keep.read());
    }
    // getResourceName returns the package:type/entry form.
    assertEquals("pk.altarel.app:style/Theme_App_SplashScreen",
        res.getResourceName(R.style.Theme_App_SplashScreen));
  }
}
