package ads.api;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

@RunWith(RobolectricTestRunner.class)
public class AlipayAuthTest {

    @Test
    public void appIdFetchThroughTheFacadeFailsUntilSdkInfoAndItsLoaderAreThere() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();

        AdManager2.getInstance().getThirdAppId2(activity, "uid", 2, (success, msg) -> answers.add(success + " " + msg));
        AdManager2.getInstance().setSdkInfo(new QfqSdkInfo());
        AdManager2.getInstance().getThirdAppId2(activity, "uid", 2, (success, msg) -> answers.add(success + " " + msg));

        assertEquals(2, answers.size());
        assertEquals("false SDK信息不存在！！", answers.get(0));
        assertEquals("false 网络请求服务不存！！", answers.get(1));
    }
}
