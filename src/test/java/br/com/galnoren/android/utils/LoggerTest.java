/*
 * Checks that Logger writes info, error and warn entries under the tag "DOCTER" with no throwable,
 * and that d writes nothing. The result must be exactly three items, in call order.
 */
package br.com.galnoren.android.utils;

import static org.junit.Assert.assertEquals;

import android.util.Log;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

	@Test
	public void logsUnderTheAppTagButNotDebug() {
		Logger.d("d");
		Logger.i("i");
		Logger.e("e");
		Logger.w("w");
		assertEquals(Arrays.asList(new LogItem(Log.INFO, "DOCTER", "i", null), new LogItem(Log.ERROR, "DOCTER", "e", null),
				new LogItem(Log.WARN, "DOCTER", "w", null)), ShadowLog.getLogsForTag("DOCTER"));
	}
}
