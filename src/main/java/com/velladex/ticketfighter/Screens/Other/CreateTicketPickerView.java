/*
 * Custom LinearLayout that inflates the create-ticket picker layout into itself and binds it with
 * Butter Knife. The code constructor inflates at once. The XML constructor stops early in the
 * layout editor preview, and getAttributes reads nothing from the attribute set.
 */
package com.velladex.ticketfighter.Screens.Other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velladex.ticketfighter.R;

public class CreateTicketPickerView extends LinearLayout {


    private final Context context;
    private View view;

    public CreateTicketPickerView(Context context) {
        super(context);
        this.context = context;
        onCreateView();
    }

    public CreateTicketPickerView(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        // In the editor preview it returns before inflating, so view stays null there.
        if (this.isInEditMode()) return;

        getAttributes(context, attributeSet);
        onCreateView();
    }

    private View onCreateView() {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attaching to this layout makes the inflated views its children, and inflate then returns
        // this layout itself, which is stored in view.
        view = inflater.inflate(R.layout.create_ticket_picker_view, this, true);
        ButterKnife.bind(this, view);
        return view;
    }

    private void getAttributes(Context context, AttributeSet attributeSet) {

    }

}
