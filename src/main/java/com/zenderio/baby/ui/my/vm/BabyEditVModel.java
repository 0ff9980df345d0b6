/*
 * Holds one baby's data as a string map. Each bound row changes one key through a text dialog, a
 * list popup or a date picker, and the whole map is sent through UserService.saveBaby. Every
 * change goes through setField, which pushes a BabyInfo rebuilt from the map to
 * refreshInfoObservable so the page can redraw. Whether the screen adds or edits depends on babyId
 * being present in the map, both for the title and for the event posted after saving. mActivity
 * must be set before any row is clicked, because every dialog is built on it.
 */
package com.zenderio.baby.ui.my.vm;

import android.app.Activity;
import android.app.Application;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.config.RelationEnum;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.baby.util.GsonUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import java.util.Date;
import java.util.HashMap;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Adds a baby or edits one: each row asks for its value, "保存" sends baby/add or baby/modify.
 */
public class BabyEditVModel extends ToolbarViewModel {

    /**
     * Host activity used to build the dialogs and popups. It stays null until the host assigns it.
     */
    public Activity mActivity;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * The baby's fields by their BabyInfo names; what is saved and what the page shows.
     */
    private HashMap<String, String> fields = new HashMap<>();

    public class UIChangeObservable {
        /**
         * Carries each rebuilt BabyInfo from setField to the view.
         */
        public SingleLiveEvent<BabyInfo> refreshInfoObservable = new SingleLiveEvent<>();
    }

    public BabyEditVModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        // An empty or missing babyId means a new baby.
        setTitleText(TextUtils.isEmpty(fields.get("babyId")) ? "添加宝宝" : "宝宝资料");
    }

    public void setBabyInfo(BabyInfo babyInfo) {
        // Round-trips the BabyInfo through JSON into a string map. The whole previous map is
        // replaced, and its keys are BabyInfo's field names.
        fields = new Gson().fromJson(GsonUtil.toJson(babyInfo), new TypeToken<HashMap<String, String>>() {
        }.getType());
        initToolbar();
    }

    private void setField(String key, String value) {
        fields.put(key, value);
        // Rebuilds a BabyInfo from the whole map after each change, so the view always gets every
        // field and not just the one that changed.
        uc.refreshInfoObservable.setValue(GsonUtil.toBean(GsonUtil.toJson(fields), BabyInfo.class));
    }

    private void input(String title, String key, int inputType) {
        new MaterialDialog.Builder(mActivity)
                .title(title)
                .inputType(inputType)
                .input(title, fields.get(key), new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        // Trimmed text is stored even when empty, so a row can be cleared.
                        setField(key, input.toString().trim());
                    }
                })
                .show();
    }

    public BindingCommand clickHeadImg = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand clickName = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            input("姓名", "name", InputType.TYPE_CLASS_TEXT);
        }
    });

    public BindingCommand clickSex = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            new XPopup.Builder(mActivity)
                    .asCenterList("性别", new String[]{"男", "女"}, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // Stores the chosen label itself, "男" or "女", under sexDesc.
                            setField("sexDesc", text);
                        }
                    })
                    .show();
        }
    });

    public BindingCommand clickBirthday = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, android.view.View v) {
                    // The picker shows only year, month and day. The date is stored under birthday
                    // in the form DateConverter.converToMonth produces.
                    setField("birthday", DateConverter.converToMonth(date));
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
        }
    });

    public BindingCommand clickRelation = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The popup labels follow the enum's declaration order, so a popup position indexes
            // relations directly.
            RelationEnum[] relations = RelationEnum.values();
            String[] names = new String[relations.length];
            for (int i = 0; i < relations.length; i++) {
                names[i] = relations[i].name;
            }
            new XPopup.Builder(mActivity)
                    .asCenterList("与宝宝的关系", names, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // Stores the enum's type under "type", not the label the user saw.
                            setField("type", relations[position].type);
                        }
                    })
                    .show();
        }
    });

    public BindingCommand clickHeight = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens a numeric keyboard with a decimal point, but the value is still stored as
            // typed text, for example "98.5".
            input("身高(cm)", "stature", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    });

    public BindingCommand clickWeight = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            input("体重(kg)", "weight", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    });

    public BindingCommand clickAddress = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            input("地址", "address", InputType.TYPE_CLASS_TEXT);
        }
    });

    public BindingCommand clickSignature = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            input("签名", "signature", InputType.TYPE_CLASS_TEXT);
        }
    });

    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            save();
        }
    });

    /**
     * Event 3 tells the baby list a baby was added, 4 that one was edited.
     */
    private void save() {
        // The name is the only field checked before sending.
        if (TextUtils.isEmpty(fields.get("name"))) {
            ToastUtils.showShort("请输入宝宝姓名");
            return;
        }
        // Decided before the request from the map as it is now, so the callback posts the right
        // event even though the request is asynchronous.
        final boolean isAdd = TextUtils.isEmpty(fields.get("babyId"));
        // Sends the whole map, including any keys copied in from the original BabyInfo.
        UserService.getInstance().saveBaby(fields).subscribe(new ApiObserver<BaseResponse>(this) {
            @Override
            public void onResult(BaseResponse response) {
                ToastUtils.showShort("保存成功");
                EventBusUtil.post(isAdd ? 3 : 4);
                // Asks UserCache to refresh the cached user after a successful save. The page
                // closes only on success, so a failed save keeps the edits on screen.
                UserCache.getInstance().refreshUserInfo();
                finish();
            }
        });
    }
}
