/*
 * Backs a leave-request edit screen: bound commands let the user pick a leave type, start and end
 * dates each with a morning/afternoon wheel, and an approver fetched from the server. Each command
 * writes into the shared LeaveData and posts a display label through its SingleLiveEvent, and a
 * text command stores the reason. Submit checks the fields, then adds or updates the request.
 * initToolbar must supply the LeaveData before any command runs, and onCreate must fill the
 * half-day labels before a picker opens.
 */
package com.zenderio.baby.ui.leave.vm;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.ApprovePerson;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.baby.widget.time.CustTimePickerBuilder;
import com.zenderio.teacher.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LeaveEditVModel extends ToolbarViewModel {

    ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);

    // 类型，0：病假 1：事假
    public SingleLiveEvent<String> uiStatusObserver = new SingleLiveEvent<>();
    /**
     * Carries the start label, built from the month-style date text plus 上午 or 下午; the two events
     * below carry the end label and the chosen approver's user name.
     */
    public SingleLiveEvent<String> uiStartTimeObserver = new SingleLiveEvent<>();
    public SingleLiveEvent<String> uiEndTimeObserver = new SingleLiveEvent<>();
    public SingleLiveEvent<String> uiApproverObserver = new SingleLiveEvent<>();

    /**
     * Set only in initToolbar; every command reads or writes it, so none may run before that call.
     */
    LeaveData leaveData;
    /**
     * Half-day labels in wheel order, index 0 上午 and index 1 下午; the chosen index, not the text,
     * is what gets stored as the noon type.
     */
    List<String> noonTypes = new ArrayList<>();
    /**
     * Shared by both pickers: each picker's custom layout reassigns it, and the selection
     * callbacks read its current item, so it refers to the wheel of the most recently built
     * picker.
     */
    WheelView amPmWheel;


    /**
     * Shows the two leave types in a centered list; the list position becomes the stored type, so
     * 病假 at position 0 stores "0" and 事假 stores "1".
     */
    public BindingCommand clickLeaveType = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            new XPopup.Builder(getActivity()).asCenterList("", new String[] { "病假", "事假"}, new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    leaveData.setType(position + "");
                    uiStatusObserver.setValue(text);
                }
            }).show();
        }
    });


    /**
     * Opens a date picker preset to the stored start time, with an added half-day wheel preset to
     * the stored start noon type.
     */
    public BindingCommand clickStartTime = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The type flags turn on only the first three of the picker's six columns, and the
            // initial date is rebuilt from the stored seconds text.
            new CustTimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Stored as converToSecs text, the same value submit checks for emptiness and
                    // converSecsToDate reads back when the picker reopens.
                    leaveData.setStartDateTime(DateConverter.converToSecs(date));
                    // The wheel index becomes the noon type text, so choosing the afternoon row
                    // stores "1".
                    leaveData.setStartNoonType(amPmWheel.getCurrentItem() + "");
                    // For example, an afternoon pick gives the month text, a space, then 下午.
                    uiStartTimeObserver.setValue(DateConverter.converToMonth(date) + " " + (amPmWheel.getCurrentItem() == 0 ? "上午" : "下午"));
                }
            }).setLayoutRes(R.layout.layout_pickerview_time, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    amPmWheel = v.findViewById(R.id.am_pm);
                    amPmWheel.setAdapter(new ArrayWheelAdapter(noonTypes));
                    // Only an exact "1" preselects the afternoon; null, empty or any other value
                    // falls back to the morning row.
                    if ("1".equals(leaveData.getStartNoonType())) {
                        amPmWheel.setCurrentItem(1);
                    }else{
                        amPmWheel.setCurrentItem(0);
                    }
                    // Non-cyclic so the two-row wheel stops at its ends instead of wrapping
                    // around.
                    amPmWheel.setCyclic(false);
                }
            }).setDate(DateConverter.converSecsToDate(leaveData.getStartDateTime())).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setType(new boolean[] { true,true,true,false,false,false}).build().show();
        }
    });


    /**
     * Same flow as clickStartTime, but reads and writes the end date and end noon type and posts
     * to the end label.
     */
    public BindingCommand clickEndTime = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            new CustTimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    leaveData.setEndDateTime(DateConverter.converToSecs(date));
                    leaveData.setEndNoonType(amPmWheel.getCurrentItem() + "");
                    uiEndTimeObserver.setValue(DateConverter.converToMonth(date) + " " + (amPmWheel.getCurrentItem() == 0 ? "上午" : "下午"));
                }
            }).setLayoutRes(R.layout.layout_pickerview_time, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    amPmWheel = v.findViewById(R.id.am_pm);
                    amPmWheel.setAdapter(new ArrayWheelAdapter(noonTypes));
                    if ("1".equals(leaveData.getEndNoonType())) {
                        amPmWheel.setCurrentItem(1);
                    }else{
                        amPmWheel.setCurrentItem(0);
                    }
                    amPmWheel.setCyclic(false);
                }
            }).setDate(DateConverter.converSecsToDate(leaveData.getEndDateTime())).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setType(new boolean[] { true,true,true,false,false,false}).build().show();
        }
    });


    /**
     * Requests approvers for the selected baby and the current user, then lists their user names
     * for selection.
     */
    public BindingCommand clickApprover = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            TeaService.getInstance().getApproverList(UserCache.getInstance().getSelectBabyId(), UserCache.getInstance().getUserId()).subscribeWith(new ApiObserver<BaseResponse<List<ApprovePerson>>>() {
                @Override
                public void onResult(BaseResponse<List<ApprovePerson>> response) {
                    // A null or empty result only shows a toast, leaving any earlier approver
                    // choice untouched.
                    if(response.getResult() != null && response.getResult().size() > 0) {
                        // Names are copied in list order, so a chosen position maps straight back
                        // to the same index in the response.
                        String[] strArr = new String[response.getResult().size()];
                        for(int i = 0; i < strArr.length; i++) {
                            strArr[i] = response.getResult().get(i).getUserName();
                        }

                        new XPopup.Builder(getActivity()).asCenterList("", strArr, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Looks up the full person by that position so the user id, not
                                // the name, is what gets submitted.
                                ApprovePerson approvePerson = response.getResult().get(position);
                                leaveData.setApprovalUserId(approvePerson.getUserId());
                                uiApproverObserver.setValue(approvePerson.getUserName());
                            }
                        }).show();

                    }else{
                        ToastUtils.showShort("获取审批人列表为空");
                    }
                }
            });
        }
    });


    /**
     * Runs on each edit of the reason field and overwrites the message, so the stored text follows
     * the field's latest content.
     */
    public BindingCommand<String> onConentChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            leaveData.setMessage(s);
        }
    });

    /**
     * Checks start time, end time, approver and reason in that order; the first one missing gets a
     * toast and stops the submit, so a form lacking both end time and reason reports only the end
     * time.
     */
    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            if(TextUtils.isEmpty(leaveData.getStartDateTime())){
                ToastUtils.showShort("请选择开始时间");
                return;
            }
            if(TextUtils.isEmpty(leaveData.getEndDateTime())){
                ToastUtils.showShort("请选择结束时间");
                return;
            }
            if(TextUtils.isEmpty(leaveData.getApprovalUserId())){
                ToastUtils.showShort("请选择审批人");
                return;
            }
            if(TextUtils.isEmpty(leaveData.getMessage())){
                ToastUtils.showShort("请输入请假原因");
                return;
            }


            // An empty leave id means the request is new and gets added; otherwise the request
            // with that id is updated.
            if(TextUtils.isEmpty(leaveData.getAskForLeaveId()))
            {
                TeaService.getInstance().addLeaveApply(leaveData).subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        // Both branches post event 601 and then close the screen, so adding and
                        // updating finish the same way.
                        EventBusUtil.post(601);
                        finish();
                    }
                });
            }else {
                TeaService.getInstance().updateLeaveApply(leaveData).subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        EventBusUtil.post(601);
                        finish();
                    }
                });
            }
        }
    });






    public LeaveEditVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Added in wheel-index order, which both pickers and the stored noon type depend on.
        noonTypes.add("上午");
        noonTypes.add("下午");
    }

    /**
     * Supplies the LeaveData all commands share, then hides the right toolbar icon and sets the
     * title.
     */
    public void initToolbar(LeaveData leaveData) {
        this.leaveData = leaveData;
        //初始化标题
        setRightIconVisible(View.GONE);
        setTitleText("宝宝请假");
    }

    @Override
    public void rightTextOnClick() {
        ToastUtils.showShort("更多");
    }

    @Override
    protected void rightIconOnClick() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
