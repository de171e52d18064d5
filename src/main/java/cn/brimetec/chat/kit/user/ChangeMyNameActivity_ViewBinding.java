/*
 * Binds ChangeMyNameActivity to its layout. The constructor finds the required name EditText under
 * the source view and stores it in the activity's nameEditText field. It then attaches a
 * TextWatcher that passes each text change to inputNewName with the same four arguments. unbind
 * undoes these steps and then lets the base binding release its own views.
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

public class ChangeMyNameActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private ChangeMyNameActivity targetActivity;

  private View nameEditTextView;

  private TextWatcher nameTextWatcher;

  @UiThread
  public ChangeMyNameActivity_ViewBinding(ChangeMyNameActivity target) {
    // The window's decor view is the root, so the id is searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    ChangeMyNameActivity target = this.targetActivity;
    // targetActivity doubles as the bound flag, so a second unbind call fails here instead of
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.targetActivity = null;

    target.nameEditText = null;

    ((TextView) this.nameEditTextView).removeTextChangedListener(this.nameTextWatcher);
    this.nameTextWatcher = null;
    this.nameEditTextView = null;

    // This class's bindings are released before the base class releases its own.
    super.unbind();
  }

  @UiThread
  public ChangeMyNameActivity_ViewBinding(final ChangeMyNameActivity target, View source) {
    super(target, source);

    this.targetActivity = target;

    int nameEditTextId;
    nameEditTextId = R.id.nameEditText;
    // If the id is missing, this throws, and the description string names the field and method in
    // the error.
    View view = Utils.findRequiredView(source, nameEditTextId, "field 'nameEditText' and method 'inputNewName'");
    target.nameEditText = Utils.castView(view, nameEditTextId, "field 'nameEditText'", EditText.class);
    this.nameEditTextView = view;
    // Only onTextChanged forwards anything; the other two callbacks are left empty.
    this.nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.inputNewName(s, start, before, count);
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
