/*
 * Shows four single-character boxes fed from one edit text and joins them back into one string.
 * Construction inflates the layout into this view, binds the fields, collects the boxes in order,
 * attaches the text watcher and then prefills the boxes from the current user's stored value.
 * Binding must come before collecting, or the list would hold nulls. Each edit at position i
 * writes or clears box i, so the boxes follow the edit text by index.
 */
package com.velladex.ticketfighter.Screens.Dashboard.Onboarding.LastFourSSNView;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;

import java.util.ArrayList;
import java.util.List;

public class LastFourSSNView extends LinearLayout {

	@BindView(R.id.ssn1) TextView ssn1;
	@BindView(R.id.ssn2) TextView ssn2;
	@BindView(R.id.ssn3) TextView ssn3;
	@BindView(R.id.ssn4) TextView ssn4;
	@BindView(R.id.ssnEditText) EditText ssnEditText;
	private final Context mContext;
	private View view;
	/**
	 * Boxes in digit order, ssn1 to ssn4, so list index i is the box for character i of the edit
	 * text.
	 */
	private List<TextView> textViews = new ArrayList<>();

	public LastFourSSNView(Context context) {
		super(context);
		mContext = context;
		onCreateView();
	}

	public LastFourSSNView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		onCreateView();
	}

	public LastFourSSNView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		onCreateView();
	}

	/**
	 * Joins the box texts in order, and empty boxes add nothing: with only two digits entered the
	 * result is e.g. "12". The null checks cover fields cleared by unbinding, which then give an
	 * empty string.
	 */
	public String getLast4ssn() {
		StringBuilder ssn = new StringBuilder();
		if (ssn1 != null) {
			ssn.append(ssn1.getText());
		}
		if (ssn2 != null) {
			ssn.append(ssn2.getText());
		}
		if (ssn3 != null) {
			ssn.append(ssn3.getText());
		}
		if (ssn4 != null) {
			ssn.append(ssn4.getText());
		}

		return ssn.toString();
	}

	private View onCreateView() {
		LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = mInflater.inflate(R.layout.last_four_ssn_view, this, true);
		ButterKnife.bind(this, view);
		appendsTextViews();
		addListeners();
		setSSN();
		return view;
	}

	private void appendsTextViews() {

		textViews.add(ssn1);
		textViews.add(ssn2);
		textViews.add(ssn3);
		textViews.add(ssn4);
	}

	private void setSSN() {
		TFUser tfUser = TFUser.currentUser();
		String last4SSN = tfUser.getLast4SSN();
		// Prefills only when the stored value has at least four characters, and the loop uses the
		// first four, so "123456" fills the boxes with 1, 2, 3, 4.
		if (last4SSN != null && (last4SSN == null || !last4SSN.isEmpty() && last4SSN.length() >= 4)) {
			for (int i = 0; i < textViews.size(); i++) {
				TextView textView = textViews.get(i);
				char c = last4SSN.charAt(i);
				String string = Character.toString(c);
				textView.setText(string);
			}
		}
	}

	private void addListeners() {

		// Mirrors each typed or deleted digit of the hidden edit text into its box
		ssnEditText.addTextChangedListener(new TextWatcher() {
			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {
				TextView ssnTextView = textViews.get(start);
				// One removed character clears its box, e.g. a backspace from four digits gives
				// start 3 and clears ssn4. Removing several characters at once clears each of their boxes.
				if (before == 1 || count == 0) {
					for (int i = start; i < start + before; i++) {
						textViews.get(i).setText("");
					}
					return;
				}
				// An insertion writes its first new character into the box at its start index,
				// e.g. typing 7 at position 2 sets ssn3 to "7".
				char ssnChar = s.charAt(start);
				ssnTextView.setText(Character.toString(ssnChar));
			}

			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override public void afterTextChanged(Editable s) {

			}
		});
	}
}
