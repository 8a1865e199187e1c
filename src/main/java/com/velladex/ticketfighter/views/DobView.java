/*
 * Shows and edits the current user's date of birth, first, middle and last name, and a male or
 * female choice, inside a layout inflated into this LinearLayout. Each constructor inflates the
 * layout, binds the fields through ButterKnife, wires the click listeners and then fills the
 * fields from TFUser.currentUser(). Tapping a gender container sets maleSelected and fades one
 * image in and the other out. Tapping the date field opens a DatePickerDialog, and the picked date
 * is written back through myCalendar as MM/dd/yy text. saveDetails copies the on-screen values
 * onto the current user object but does not itself save that object anywhere.
 */
package com.velladex.ticketfighter.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DobView extends LinearLayout {

    @BindView(R.id.femaleBlueImageView)
    ImageView femaleBlueImageView;
    @BindView(R.id.maleBlueImageView)
    ImageView maleBlueImageView;
    @BindView(R.id.dob)
    DrawableEditText dobEditText;
    @BindView(R.id.firstName)
    DrawableEditText firstName;
    @BindView(R.id.middleName)
    DrawableEditText middleName;
    @BindView(R.id.lastName)
    DrawableEditText lastName;
    @BindView(R.id.maleBlueImageViewContainer)
    LinearLayout maleBlueImageViewContainer;
    @BindView(R.id.femaleBlueImageViewContainer)
    LinearLayout femaleBlueImageViewContainer;
    @BindView(R.id.dateMaleContainer)
    LinearLayout dateMaleContainer;

    /**
     * Holds the date the picker opens on. It starts at the current time, not at the stored date of
     * birth, and afterwards keeps the last picked date for later openings.
     */
    private Calendar myCalendar = Calendar.getInstance();
    private View view;
    private final Context mContext;
    private TFUser user;
    /**
     * Stays null until a gender is read from the user or tapped. getGender treats null as "no
     * choice" and falls back on the male image's opacity.
     */
    private Boolean maleSelected;

    public DobView(Context context) {
        super(context);
        mContext = context;
        onCreateView();
    }

    public DobView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        onCreateView();

    }

    public DobView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        onCreateView();
    }

    /**
     * Order matters: bind must run before setupListener and setContent, because both use the bound
     * fields. Inflating with attachToRoot true adds the layout under this view and returns this
     * view as the root, which is why ButterKnife.bind searches it for the ids.
     */
    private View onCreateView() {
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = li.inflate(R.layout.date_of_birth_view, this, true);

        ButterKnife.bind(this, view);

        setupListener();

        setContent();
        return view;
    }

    private void setContent() {
        // The user is read again on each call. With no current user, every field keeps its layout
        // default and maleSelected stays null.
        user = TFUser.currentUser();
        if (user == null) return;

        dobEditText.setText(user.getDob());
        firstName.setText(user.getFirstName());
        middleName.setText(user.getMiddleName());
        lastName.setText(user.getLastName());

        // A missing or empty gender leaves both images at their layout opacity. Any value other
        // than exactly "female" counts as male.
        if(user.getGender() == null || user.getGender().isEmpty()) return;
        if("female".equals(user.getGender())){
            maleSelected = false;
            femaleBlueImageView.animate().alpha(1.0f);
        } else {
            maleSelected = true;
            maleBlueImageView.animate().alpha(1.0f);
        }

    }


    /**
     * Gender follows the last selection; with none, it is read back from the male image's opacity,
     * and only a fully opaque male image yields "male".
     */
    public String getGender() {
        if (maleSelected != null) {
            return maleSelected ? "male" : "female";
        }
        if (maleBlueImageView.getAlpha() == 1.0f) {
            return "male";
        }
        return "female";
    }

    /**
     * Overwrites gender, dob and name on the current user from the fields. With no current user it
     * does nothing.
     */
    public void saveDetails() {

        user = TFUser.currentUser();
        if (user == null) return;



        // Example: "Ann", "Lee", "Roe" becomes "Ann Lee Roe" with one space before the middle
        // name; with no middle name it becomes "Ann Roe".
        String middleNameStr = " ";
        if (!TextUtils.isEmpty(middleName.getText().toString())) {
            middleNameStr = " " + middleName.getText().toString() + " ";
        }

        user.setGender(getGender());
        user.setDob(dobEditText.getText().toString());

        user.setName(new StringBuilder()
                .append(firstName.getText().toString())
                .append(middleNameStr)
                .append(lastName.getText().toString()).toString());

    }


    private void setupListener() {
        maleBlueImageViewContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                maleTapped();
            }
        });
        femaleBlueImageViewContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                femaleTapped();
            }
        });

        // ButterKnife's debouncing listener ignores a second click that arrives right after the
        // first, so a quick double tap does not open two pickers.
        dobEditText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The picker opens on myCalendar's date and reports the user's choice through the
                // date listener below.
                new DatePickerDialog(mContext, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

    }

    /**
     * Copies the picked day into myCalendar before formatting, so the next picker opens on that
     * day. The picker's monthOfYear is zero-based like Calendar.MONTH, so it is set directly.
     */
    private DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDob();
        }

    };

    private void updateDob() {

        // Uses a two-digit year with the US locale: picking 5 March 1990 shows "03/05/90".
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy", Locale.US);
        dobEditText.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Records female and swaps which image is visible by animating their opacity; maleTapped is
     * the mirror image of this.
     */
    private void femaleTapped() {
        maleSelected = false;
        maleBlueImageView.animate().alpha(0f);
        femaleBlueImageView.animate().alpha(1f);

    }

    private void maleTapped() {
        maleSelected = true;
        maleBlueImageView.animate().alpha(1f);
        femaleBlueImageView.animate().alpha(0f);
    }


}
