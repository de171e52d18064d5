/*
 * Copies the location screen's confirm button, map container, map view and show-location button
 * from a view tree into the activity's fields, after the base binding has filled the shared
 * toolbar fields. unbind clears these four fields and then hands over to the base unbind, so a
 * single call releases every bound view.
 */
package cn.brimetec.chat.kit.third.location.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import cn.brimetec.chat.kit.R;

import com.tencent.tencentmap.mapsdk.map.MapView;

public class ShowLocationActivity_ViewBinding extends cn.brimetec.chat.kit.third.location.ui.base.BaseActivity_ViewBinding {
  private ShowLocationActivity target;

  @UiThread
  public ShowLocationActivity_ViewBinding(ShowLocationActivity target) {
    // With no root given, the window's decor view is searched, so every id in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowLocationActivity_ViewBinding(ShowLocationActivity target, View source) {
    // The base constructor runs first, so the toolbar fields are set before the map fields.
    super(target, source);

    this.target = target;

    target.mBtnToolbarSend = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'mBtnToolbarSend'", Button.class);
    target.mRlMap = Utils.findRequiredViewAsType(source, R.id.rlMap, "field 'mRlMap'", RelativeLayout.class);
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
    target.mIbShowLocation = Utils.findRequiredViewAsType(source, R.id.ibShowLocation, "field 'mIbShowLocation'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ShowLocationActivity target = this.target;
    // The target is cleared on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnToolbarSend = null;
    target.mRlMap = null;
    target.mMap = null;
    target.mIbShowLocation = null;

    // The base keeps its own target reference, so its double-unbind check still passes on this
    // first call.
    super.unbind();
  }
}
