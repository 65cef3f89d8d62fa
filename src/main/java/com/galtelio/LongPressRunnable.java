package com.galtelio;

import android.view.View;

class LongPressRunnable implements Runnable {

    //the touch listener whose long press this runnable completes
    private final DragTouchListener dragListener;

    LongPressRunnable(DragTouchListener touchListener) {

        //passing the value of the touch listener of floating button
        this.dragListener = touchListener;
    }

    @Override
    public void run() {

        // isHolding is set first so following moves start checking the drop zone.
        dragListener.isHolding = true;
        //show the remove view centred at the bottom
        dragListener.service.removeView.setVisibility(View.VISIBLE);
        dragListener.service.centerRemoveView();
    }
}
