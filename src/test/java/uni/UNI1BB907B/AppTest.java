/*
 * Checks under Robolectric that the package Android reports for the running app matches the
 * generated build constants and resources: id, version name and code, label and icon. It also
 * checks that both WeChat callback screens carry the translucent theme.
 */
package uni.UNI1BB907B;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uni.UNI1BB907B.wxapi.WXEntryActivity;
import uni.UNI1BB907B.wxapi.WXPayEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void androidLoadsTheAppAsBuildConfigAndRDescribeIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageManager pm = app.getPackageManager();
    // Flags 0 request no extra sections, because the plain record already holds the fields read
    // below.
    PackageInfo info = pm.getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(app.getString(R.string.app_name), info.applicationInfo.loadLabel(pm).toString());
    assertEquals(R.drawable.icon, info.applicationInfo.icon);
    // Both screens are checked in one loop, so a missing theme on either fails this test.
    for (Class<?> screen : new Class<?>[] {WXEntryActivity.class, WXPayEntryActivity.class}) {
      assertEquals(R.style.DCloudTranslucentTheme,
          pm.getActivityInfo(new ComponentName(app, screen), 0).theme);
    }
  }
}
