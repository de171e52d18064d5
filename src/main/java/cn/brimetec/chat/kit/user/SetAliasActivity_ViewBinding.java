/*
 * Binds SetAliasActivity to its layout. The constructor finds the required alias EditText under
 * the source view, stores it in the activity's aliasEditText field, and registers a TextWatcher.
 * On every text change, that watcher calls onAliasEditTextChange with no arguments. unbind removes
 * that watcher, nulls the field and the stored view, and then calls the base unbind, so it can
 * succeed only once per binding.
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

public class SetAliasActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private SetAliasActivity targetActivity;

  private View aliasEditTextView;

  private TextWatcher aliasTextWatcher;

  @UiThread
  public SetAliasActivity_ViewBinding(SetAliasActivity target) {
    // Passing the decor view lets the lookup search the activity's entire view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SetAliasActivity target = this.targetActivity;
    // A null targetActivity means unbind already ran, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.targetActivity = null;

    target.aliasEditText = null;

    ((TextView) this.aliasEditTextView).removeTextChangedListener(this.aliasTextWatcher);
    this.aliasTextWatcher = null;
    this.aliasEditTextView = null;

    super.unbind();
  }

  @UiThread
  public SetAliasActivity_ViewBinding(final SetAliasActivity target, View source) {
    super(target, source);

    this.targetActivity = target;

    int aliasEditTextId;
    aliasEditTextId = R.id.aliasEditText;
    // findRequiredView throws if no view has this id, and the message names the field and method
    // it was meant for.
    View view = Utils.findRequiredView(source, aliasEditTextId, "field 'aliasEditText' and method 'onAliasEditTextChange'");
    target.aliasEditText = Utils.castView(view, aliasEditTextId, "field 'aliasEditText'", EditText.class);
    this.aliasEditTextView = view;
    // The change arguments are dropped, so the activity must read the current text from
    // aliasEditText itself.
    this.aliasTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(this.aliasTextWatcher);
  }
}
