package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * A wrapper around a {@link KeyListener} that lets the emoji handling see DEL and FORWARD DEL
 * key presses before the wrapped listener does.
 */
public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;

    public KeyListenerWrapper(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable content, int states) {
        delegate.clearMetaKeyState(view, content, states);
    }

    @Override
    public final int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        // When the hardware DEL (67) or FORWARD DEL (112) key is pressed, try the emoji deletion first.
        if (EmojiCompat.handleOnKeyDown(text, keyCode, event)) {
            // A handled deletion consumes the event, so the delegate never sees it.
            MetaKeyKeyListener.adjustMetaAfterKeypress(text);
            return true;
        }
        // Returns the delegate's result when no emoji deletion took place.
        if (delegate.onKeyDown(view, text, keyCode, event)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return delegate.onKeyOther(view, text, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, content, keyCode, event);
    }

    public static final class Marker {}
}
