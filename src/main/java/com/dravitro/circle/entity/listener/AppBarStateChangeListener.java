/*
 * Turns the vertical offsets an AppBarLayout reports into three states, and calls the subclass
 * hook only when the state differs from the last one seen. The offset callback is final, so
 * subclasses can react only through onStateChanged. The last state is kept in a single
 * per-instance field, so each listener object should track one bar.
 */
package com.dravitro.circle.entity.listener;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,  // 展开状态
        COLLAPSED, // 折叠状态
        IDLE       // 中间状态
    }

    /**
     * Because the start state is IDLE, a first offset part way through a scroll fires no callback,
     * while a first offset of 0 or the full range does.
     */
    private State mCurrentState = State.IDLE; // 当前AppBarLayout状态，默认值为中间状态

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // 当appBarLayout完全展开时，监听器回调函数中的verticalOffset值为0，所以当verticalOffset为0时，认为AppBarLayout此时为展开状态
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        }
        // 当verticalOffset的绝对值大于等于totalScrollRange时，说明此时AppBarLayout已经处于折叠状态，所以认为AppBarLayout此时为折叠状态
        else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        }
        // 当verticalOffset的绝对值大于0小于totalScrollRange时，说明此时appBarLayout处于过程状态，所以认为AppBarLayout此时为中间状态
        else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    /**
     * State发生变化时的监听器回调函数
     *
     * @param appBarLayout AppBarLayout实例
     * @param state        当前状态
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

}
