/*
 * Click listener that passes each click to a static action-binding routine, together with the
 * expression, binding context, action binder, view and action list captured at construction.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivClickListener implements View.OnClickListener {
    public final Expression expression;
    public final BindingContext bindingContext;
    public final DivActionBinder actionBinder;
    public final View view;
    public final List actions;

    public DivClickListener(View view, Expression expression, BindingContext bindingContext, DivActionBinder divActionBinder, List list) {
        this.expression = expression;
        this.bindingContext = bindingContext;
        this.actionBinder = divActionBinder;
        this.view = view;
        this.actions = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        View view = this.view;
        List list = this.actions;
        // Both the view captured at construction and the view that received the click are passed
        // on; they are different objects if the listener is set on another view.
        DivActionBinder.c(this.expression, this.bindingContext, this.actionBinder, view, list, it);
    }
}
