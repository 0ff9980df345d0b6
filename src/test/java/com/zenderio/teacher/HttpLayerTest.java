package com.zenderio.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.ParamBuilder;
import com.zenderio.baby.app.http.HttpUtil;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.entity.user.RspAuthLogin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 2: the app's own HTTP layer against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    @Before
    public void setUp() {
        Backend.start();
        UserCache.getInstance().setToken("");
    }

    private static RspAuthLogin login(String phone) {
        return Backend.login(phone);
    }

    @Test
    public void accountLoginIssuesTokenAndRefusesWrongPassword() {
        RspAuthLogin ok = login("13800000001");
        assertFalse(ok.getToken().isEmpty());
        assertEquals("10001", ok.getUserResDto().getUserId());

        BaseResponse<RspAuthLogin> bad = Backend.await(UserService.getInstance().accountLogin("13800000001", "wrong"));
        assertFalse(bad.isOk());
        assertEquals(null, bad.getResult());
    }

    @Test
    public void teaServiceListPagesByCurrentPage() {
        login("13800000001");
        List<HomeworkItem> first = Backend.await(TeaService.getInstance().getMyPubHomeworkList("1")).getResult();
        assertFalse(first.isEmpty());
        List<HomeworkItem> past = Backend.await(TeaService.getInstance().getMyPubHomeworkList("2")).getResult();
        assertTrue(past.isEmpty());
    }

    @Test
    public void msgServiceAddedPostShowsInFeed() {
        login("13800000001");
        String[] types = {"0", "1", "2"};
        int before = Backend.await(MsgService.getInstance().getDynamicList(types, "", "", 1)).getResult().size();
        BaseResponse added = Backend.await(MsgService.getInstance()
                .addDynamic("1", "今天做手工", "", "", null, null, "", ""));
        assertTrue(added.isOk());
        List<RspDynamic> after = Backend.await(MsgService.getInstance().getDynamicList(types, "", "", 1)).getResult();
        assertEquals(before + 1, after.size());
        boolean found = false;
        for (RspDynamic d : after) {
            found |= "今天做手工".equals(d.dynamicInfo.getCentent());
        }
        assertTrue(found);
    }

    @Test
    public void rejectedTokenReachesOnResultErrorNotOnResult() {
        UserCache.getInstance().setToken("not-a-token");
        List<String> seen = new ArrayList<>();
        TeaService.getInstance().getMyPubHomeworkList("1").subscribe(new ApiObserver<BaseResponse<List<HomeworkItem>>>() {
            @Override
            public void onResult(BaseResponse<List<HomeworkItem>> response) {
                seen.add("result");
            }

            @Override
            public void onResultError(BaseResponse<List<HomeworkItem>> response) {
                seen.add("error " + response.getCode());
            }
        });
        Backend.idleUntil(() -> !seen.isEmpty());
        assertEquals("[error 401]", seen.toString());
    }

    @Test
    public void transportFailureReachesOnError() {
        List<Throwable> seen = new ArrayList<>();
        io.reactivex.Observable.<BaseResponse>error(new IOException("down")).subscribe(new ApiObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                throw new AssertionError("no result expected");
            }

            @Override
            public void onError(Throwable e) {
                seen.add(e);
            }
        });
        assertEquals("down", seen.get(0).getMessage());
    }

    private static String text(RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void bodiesAreJsonWithNullsAndArrays() throws IOException {
        assertEquals("{\"babyId\":\"7\",\"classId\":null}", text(HttpUtil.bulidJasonBody("babyId", "7", "classId", null)));
        assertEquals("{}", text(HttpUtil.bulidJasonBody()));
        assertEquals("{\"dynamicTypes\":[\"1\",\"2\"],\"classId\":\"3\"}",
                text(new ParamBuilder().put("dynamicTypes", new String[]{"1", "2"}).put("classId", "9").put("classId", "3").toBody()));
        assertNotNull(HttpUtil.bulidJasonBody("a", "b").contentType());
    }
}
