package com.zenderio.baby.ui.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenderio.baby.ui.message.SysMsgListActivity;
import com.priretia.mvvmhabit.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * View model of the school tab: the "more" button and the parents' message entry.
 */
public class SchoolHomeViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Fired by the "more" button; the fragment shows its menu.
     */
    public SingleLiveEvent<Boolean> moreEvent = new SingleLiveEvent<>();

    public BindingCommand clickMore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            moreEvent.setValue(true);
        }
    });

    /**
     * The message entry opens the message list, whose unread count the fragment shows as a dot.
     */
    public BindingCommand clickMessage = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SysMsgListActivity.class, SysMsgListActivity.getBundle());
        }
    });

    public SchoolHomeViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }
}
