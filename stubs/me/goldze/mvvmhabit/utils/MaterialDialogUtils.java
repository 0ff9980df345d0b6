// Stands in for MVVMHabit's MaterialDialogUtils: builders of material-dialogs dialogs.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import com.afollestad.materialdialogs.MaterialDialog;

public class MaterialDialogUtils {
    /** A dialog builder with a title and a message; the caller adds the buttons and shows it. */
    public static MaterialDialog.Builder showBasicDialog(Context context, String title, String content) {
        return new MaterialDialog.Builder(context).title(title).content(content);
    }
}
