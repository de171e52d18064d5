/*
 * Binds SetNameActivity to its layout. The constructor finds the required name EditText under the
 * source view and assigns it to the activity's nameEditText field. It then registers a TextWatcher
 * whose onTextChanged calls the activity's onAliasEditTextChange without arguments. unbind
 * detaches that watcher, clears the field and the references held here, and then runs the base
 * class unbind; a second call throws.
 */
package cn.brimetec.chat.kit.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class SetNameActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private SetNameActivity targetActivity;

  private View nameEditTextView;

  private TextWatcher nameTextWatcher;

  @UiThread
  public SetNameActivity_ViewBinding(SetNameActivity target) {
    // The decor view is used as the root, so any view in the activity window can match the id.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SetNameActivity target = this.targetActivity;
    // targetActivity is cleared on the first unbind, so it works as a one-shot guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.targetActivity = null;

    target.nameEditText = null;

    ((TextView) this.nameEditTextView).removeTextChangedListener(this.nameTextWatcher);
    this.nameTextWatcher = null;
    this.nameEditTextView = null;

    super.unbind();
  }

  @UiThread
  public SetNameActivity_ViewBinding(final SetNameActivity target, View source) {
    super(target, source);

    this.targetActivity = target;

    int nameEditTextId;
    nameEditTextId = R.id.nameEditText;
    // This lookup fails fast when the layout lacks the id instead of returning null.
    View view = Utils.findRequiredView(source, nameEditTextId, "field 'nameEditText' and method 'onAliasEditTextChange'");
    target.nameEditText = Utils.castView(view, nameEditTextId, "field 'nameEditText'", EditText.class);
    this.nameEditTextView = view;
    // beforeTextChanged and afterTextChanged are left empty; only onTextChanged reaches the
    // activity.
    this.nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onAliasEditTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(this.nameTextWatcher);
  }
}
