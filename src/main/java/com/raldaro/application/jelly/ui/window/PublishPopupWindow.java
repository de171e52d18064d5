/*
 * Builds a full-width popup from a layout holding three image-and-text item pairs and a close
 * button. The constructor inflates and wires the views, applies the window settings, and then
 * stores the listener. The click lambdas read the listener only when a view is tapped, so it is
 * already set by then. Tapping any item dismisses the popup and then passes the tapped view to the
 * listener, which can tell items apart by view id. The close button only dismisses, and callers
 * show the popup at the bottom of the window that holds a given view.
 */
package com.raldaro.application.jelly.ui.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.raldaro.application.jelly.R;

public class PublishPopupWindow extends PopupWindow {

    private View parentView;
    /**
     * Receives the tapped item view. It is assigned after initView, so nothing that runs during
     * construction may read it.
     */
    private PublishPopupWindow.ItemClickListener itemClickListener;

    public interface ItemClickListener{
        void onItemClick(View view);
    }


    public PublishPopupWindow(Context context, PublishPopupWindow.ItemClickListener itemClickListener){
        super(context);
        initView(context);
        setPopConfig();
        initData(context);
        this.itemClickListener = itemClickListener;
    }



    private void initView(Context context){
        //私有内容 借用父类里的方法
        parentView = View.inflate(context, R.layout.layout_popup_window_publish,null);
        setContentView(parentView);

        parentView.findViewById(R.id.imgA).setOnClickListener(v -> {
            dismiss();
            // The view passed on is the image or text view itself, so an item's image and its
            // label reach the listener with different ids.
            itemClickListener.onItemClick(v);
        });

        parentView.findViewById(R.id.tvA).setOnClickListener(v -> {
            dismiss();
            itemClickListener.onItemClick(v);
        });

        parentView.findViewById(R.id.imgB).setOnClickListener(v -> {
            dismiss();
            itemClickListener.onItemClick(v);
        });

        parentView.findViewById(R.id.tvB).setOnClickListener(v -> {
            dismiss();
            itemClickListener.onItemClick(v);
        });

        parentView.findViewById(R.id.imgC).setOnClickListener(v -> {
            dismiss();
            itemClickListener.onItemClick(v);
        });

        parentView.findViewById(R.id.tvC).setOnClickListener(v -> {
            dismiss();
            itemClickListener.onItemClick(v);
        });

        // Unlike the item views, the close button does not notify the listener.
        parentView.findViewById(R.id.imgClose).setOnClickListener(v -> {
            dismiss();
        });
    }


    private void setPopConfig(){
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT); //宽
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); //高
        // Being focusable, having a background drawable and being outside-touchable together let a
        // tap outside the popup or the back key dismiss it.
        setFocusable(true); //使pop窗口支持点击事件
        //设置pop窗口透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置外窗口是否可以被点击
        setOutsideTouchable(true);
    }


    public void showBottom(View view){
        // Gravity.BOTTOM with zero offsets pins the popup to the bottom edge of the anchor's
        // window; the view only supplies that window.
        showAtLocation(view, Gravity.BOTTOM,0,0);
    }



    private void initData(Context context){

    }

}
