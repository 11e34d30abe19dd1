/*
 * Text watcher shared by two forms and chosen by kind: kind 0 marks the sub-item form as changed
 * on every text change, and any other kind updates the business form under its focus condition.
 * The before and after callbacks do nothing for either kind. The private helper methods have empty
 * bodies.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvelin.invoicegenerator.activity.AddSubItemActivity;
import com.pelvelin.invoicegenerator.activity.BaseActivity;
import com.pelvelin.invoicegenerator.activity.BusinessActivity;

public final class TextChangeListener implements TextWatcher
{
    public final int kind;
    public final BaseActivity host;

    public TextChangeListener(BaseActivity host, int kind)
    {
        // Every branch stores the same two values, so kind is kept as given even when it is
        // outside 0 and 1.
        switch (kind)
        {
            case 0:
            case 1:
                this.kind = kind;
                this.host = host;
                return;
            default:
                this.kind = kind;
                this.host = host;
        }
    }

    private final void afterChangeForSubItem( Editable editable ) {}

    private final void afterChangeForBusiness( Editable editable ) {}

    private final void beforeChangeForSubItem( int start, int count, int after, CharSequence text ) {}

    private final void beforeChangeForBusiness( int start, int count, int after, CharSequence text ) {}

    @Override
    public final void onTextChanged( CharSequence text, int start, int before, int count )
    {
        switch ( this.kind )
        {
            case 0:
                ( ( AddSubItemActivity ) this.host ).isChanged = true;
                break;
            default:
                // On the business form, typing counts as a change only while the name field's
                // flag is set (it has focus).
                if ( ( (BusinessActivity) this.host).nameHasFocus )
                {
                    ( (BusinessActivity) this.host).isChanged = true;
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged( CharSequence text, int start, int count, int after )
    {
        switch ( this.kind )
        {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void afterTextChanged( Editable editable )
    {
        switch ( this.kind )
        {
            case 0:
                return;
            default:
        }
    }
}
