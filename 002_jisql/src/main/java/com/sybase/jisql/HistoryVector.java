package com.sybase.jisql;

import java.util.Vector;

//
//HistoryVector stores all the history of commands executed in the current jisql session.
//

public class HistoryVector extends Vector {

    private int _histBufferSize = 50;
    private boolean _startDeleting = false;

    HistoryVector() {
        setStartDeleting(false);
    }
    
    protected void clearVector() {
        removeAllElements();
        ConnWindow window = Jisql._jisqlInst.getCurrentWindow();
        window.checkButtons(0);
        setStartDeleting(false);
    }

    /**
     * Once the buffer is full, the oldest entry is dropped before the new one is added, so the
     * size never goes past a non-zero limit. A limit of zero means no limit.
     */
    public void addElement(Object toAdd) {
        if (this.size() == this.getHistBufferSize() && this.getHistBufferSize() != 0) {
            removeElementAt(0);
            setStartDeleting(true);
        }
        if (this.getHistBufferSize() == 0) {
            setStartDeleting(false);
        }
        super.addElement(toAdd);
    }

    protected int getHistBufferSize() {
        return _histBufferSize;
    }

    protected void setHistBufferSize(int newValue) {
        int oldValue = getHistBufferSize();
        // Trims from the front, so the newest entries are kept, when the limit shrinks or goes
        // from unlimited to a limit. Example: 50 stored entries and a new limit of 20 remove 30.
        if ((newValue < oldValue || oldValue == 0) && newValue != 0) {
            setStartDeleting(true);
            int delete;
            if (oldValue != 0) {
                delete = Math.min(this.size(), oldValue) - newValue;
                for (int i = 0; i < delete; i ++)
                    this.removeElementAt(0);
            } else {
                int end = this.size();
                for (int i = 0; i < end - newValue; i++) 
                    this.removeElementAt(0);                    
            }
        }
        // A larger limit leaves room again, so the full-buffer flag is cleared; a first limit after
        // unlimited trims as above and keeps it set.
        if (newValue > oldValue && oldValue != 0)
            setStartDeleting(false);
        _histBufferSize = newValue;
    }

    protected void setStartDeleting(boolean v) {
        _startDeleting = v;
    }

    protected boolean getStartDeleting() {
        return _startDeleting;
    }

}
