// Stand-in for MVVMHabit's BindingConsumer (library not served): a one-argument command body.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
