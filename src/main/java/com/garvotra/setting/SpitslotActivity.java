/*
 * Collects a feedback message, a contact and, for some feedback types, a gender, then submits them
 * through FeedbackTask. onCreate reads the "type" intent extra into feedbackType, which picks the
 * title, hints and visible panels, and wires text and radio listeners that call updateSubmitState
 * to enable the submit button. onClick validates the input and starts the task, and sendListener
 * receives its result. A floating copy panel sits above the soft keyboard through a
 * KeyboardHeightHelper listener, can insert its text into the message, and is hidden on focus loss
 * or on an outside touch.
 */
package com.garvotra.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import android.widget.Toast;

import com.garvotra.R;

import framework.app.BaseActivity;

import core.common.util.ToastHelper;
import core.common.callback.Callback;
import analytics.AnalyticsAgent;
import core.main.app.SessionTracker;
import core.main.app.task.FeedbackTask;
import core.main.widget.keyboard.KeyboardHeightHelper;
import core.main.widget.keyboard.KeyboardHeightListener;
import core.main.widget.keyboard.KeyboardHeightProvider;
import core.main.widget.keyboard.ProviderStartTask;

public class SpitslotActivity extends BaseActivity implements View.OnClickListener{
	public EditText messageInput;
	public EditText contactInput;

	public RadioButton maleRadio;
	public RadioButton femaleRadio;

	public Button submitButton;

	public TextView copyContentText;
	public View copyContentLayout;
	public Button copyQqButton;
	public Button copyWechatButton;

	/**
	 * Guards against double submission: set just before the task starts and cleared only on
	 * failure, because success finishes the activity.
	 */
	public boolean submitting = false;
	/**
	 * Created in onCreate and closed in onDestroy.
	 */
	public KeyboardHeightHelper keyboardHelper;

	/**
	 * Code 1 is success: it shows a toast chosen by feedbackType, updates the session, flushes
	 * analytics, then finishes. Any other code shows a failure toast for types 2 and 3 and
	 * re-allows submission.
	 */
	public final Callback sendListener = new Callback() {

		@Override
		public void onResult(int code, String msg, Object data) {
			if (code == 1) {
				if (feedbackType == 1) {
					ToastHelper.show(R.string.settings_feedback_send_ok);
				}
				if (feedbackType == 2) {
					ToastHelper.show(R.string.settings_spitslot_send_ok);
				}
				if (feedbackType == 3) {
					ToastHelper.show(R.string.settings_spitslot_send_ok2);
				}
				SessionTracker.getInstance().update();
				AnalyticsAgent.getInstance().flush();
				finish();
			} else {
				if (feedbackType == 2) {
					ToastHelper.show(R.string.settings_spitslot_send_failed);
				}
				if (feedbackType == 3) {
					ToastHelper.show(R.string.settings_spitslot_send_failed2);
				}
				// Without this reset, every later tap on submit would be ignored by onClick.
				submitting = false;
			}
		}

	};

	/**
	 * Called from the message field's focus listener so the copy panel does not stay open over
	 * other fields.
	 */
	public static void onMessageFocusLost(SpitslotActivity activity) {
		activity.hideCopyPanel();
	}

	/**
	 * Enables submit only when the trimmed message and contact are non-empty and a gender is
	 * chosen. For example, contact "  " trims to empty and keeps the button off. Type 3 hides the
	 * gender group in onCreate, so its gender check is forced true here.
	 */
	public static void updateSubmitState(SpitslotActivity activity) {
		String msg = activity.messageInput.getText().toString().trim();
		String contact = activity.contactInput.getText().toString().trim();

		boolean enabled = false;
		boolean male = activity.maleRadio.isChecked();
		boolean female = activity.femaleRadio.isChecked();

		boolean genderOk = male || female;
		if (activity.feedbackType==3){
			genderOk = true;
		}

		if (!TextUtils.isEmpty(msg) && !TextUtils.isEmpty(contact) && genderOk) {
			enabled = true;
		}

		activity.submitButton.setEnabled(enabled);
	}
	/**
	 * Default 2; onCreate overwrites it from the "type" extra, using the same default.
	 */
	public int feedbackType=2;	//反馈类型
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// On a press outside the panel's global visible rect the panel is hidden. The event is
		// still passed on, so the tap reaches its target.
		if (ev.getAction() == MotionEvent.ACTION_DOWN
				&& copyContentLayout.getVisibility() == View.VISIBLE) {
			final Rect bounds = new Rect();
			copyContentLayout.getGlobalVisibleRect(bounds);
			if (!bounds.contains((int) ev.getX(), (int) ev.getY())) {
				hideCopyPanel();
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	public final void hideCopyPanel() {
		if (copyContentLayout.getVisibility() == View.VISIBLE) {
			// Clearing the text matters because the keyboard listener only reshows the panel while
			// copyContentText has text.
			copyContentText.setText(null);
			copyContentLayout.setVisibility(View.GONE);
		}
	}
	@Override
	public void onClick(View view) {
		if (view == submitButton) {
			if (!submitting) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hides the keyboard before validating, so any toast is not covered.
				imm.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);

				String msg = messageInput.getText().toString().trim();
				// Unlike updateSubmitState, the contact is not trimmed here, so it is sent as
				// typed.
				String contact = contactInput.getText().toString();
				// Stays empty when neither radio is checked, as on type 3 where the group is
				// hidden.
				String gender = "";
				if (maleRadio.isChecked()) {
					gender = "M";
				} else if (femaleRadio.isChecked()) {
					gender = "F";
				}

				// Rejects an empty contact and the literal values this screen itself shows and
				// copies as the service's own contact.
				if ("100200300".equals(contact) ||
					"example_wechat".equals(contact) ||
					contact.length() == 0) {
					ToastHelper.show(R.string.settings_feedback_contact_invalid);
				} else if (msg.length() == 0) {
					ToastHelper.show(R.string.settings_feedback_content_invalid);
				} else {
					submitting = true;
					// Arguments go in the order message, contact, type as text, gender; the result
					// arrives in sendListener.
					new FeedbackTask(sendListener).execute(msg, contact, String.valueOf(feedbackType), gender);
				}
			}
		}else if (view == copyQqButton) {
			ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
			// Copies the same literal that onCreate formats into the first contact hint text.
			cmb.setPrimaryClip(ClipData.newPlainText("", "100200300"));
			ToastHelper.show(R.string.settings_spitslot_copy_qq_toast);
		}else if (view == copyWechatButton) {
			ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setPrimaryClip(ClipData.newPlainText("", "example_wechat"));
			ToastHelper.show(R.string.settings_spitslot_copy_wechat_toast);
		} else if (view == copyContentLayout) {
			// Nothing to insert, so the tap is ignored and the panel stays as it is.
			if (copyContentText.length() == 0) {
				return;
			}

			String message = copyContentText.getText().toString();
			int selStart = messageInput.getSelectionStart();
			int selEnd = messageInput.getSelectionEnd();
			Editable editable = messageInput.getText();
			// Insertion rules, traced on "hello" with panel text "abc": no selection (selEnd < 0)
			// appends and puts the cursor at the end; a caret at 2 gives "heabcllo" with the
			// cursor at 5; a selection of 1 to 3 is replaced, giving "habclo" with the cursor at
			// 4.
			int cursor = selEnd + message.length();
			if (selEnd < 0) {
				editable.append(message);
				cursor = editable.length();
			} else if(selStart == selEnd) {
				editable.insert(selEnd, message);
			} else {
				editable.delete(selStart, selEnd);
				editable.insert(selStart, message);
				// 替换选中内容后光标位于插入文本之后
				cursor = selStart + message.length();
			}
			messageInput.setSelection(cursor);
			// The panel's text is used once and then hidden.
			copyContentText.setText(null);
			copyContentLayout.setVisibility(View.GONE);
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content layout must exist first, because the settings view is inflated against it
		// and then added to it.
		initContentLayout();
		View view = getLayoutInflater().inflate(R.layout.settings_spitslot, this.contentLayout, false);
		this.contentLayout.addView(view);

		messageInput = (EditText) this.findViewById(R.id.settings_feedback_msg);
		messageInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if (!hasFocus) {
					onMessageFocusLost(SpitslotActivity.this);
				}
			}

		});

		contactInput = (EditText) this.findViewById(R.id.settings_feedback_contact);

		copyContentLayout = findViewById(R.id.copyContentLayout);
		// Starts hidden; the keyboard listener decides when it shows.
		copyContentLayout.setVisibility(View.GONE);
		copyContentLayout.setOnClickListener(this);
		copyContentText = (TextView) copyContentLayout.findViewById(R.id.copyContent);

		messageInput.setFocusable(true);
		messageInput.requestFocus();
		messageInput.setFocusableInTouchMode(true);

		// Types 1 to 3 each set their own title, hints and panels; any other value leaves the
		// layout's defaults and the default title.
		feedbackType = getIntent().getIntExtra("type",2);
		if (feedbackType==1){
			titleBar.setTitle(R.string.settings_pref_feedback_title1);
			messageInput.setHint(R.string.settings_spitslot_msg_hint);
			contactInput.setHint(R.string.settings_spitslot_contact_hint);
			findViewById(R.id.rl_feedback3).setVisibility(View.GONE);
			findViewById(R.id.rl_feedback2).setVisibility(View.GONE);
			findViewById(R.id.rl_feedback1).setVisibility(View.GONE);
		};

		if (feedbackType==2){
			titleBar.setTitle(R.string.settings_pref_feedback_title2);
			messageInput.setHint(R.string.settings_spitslot_msg_hint);
			contactInput.setHint(R.string.settings_spitslot_contact_hint);
			findViewById(R.id.rl_feedback3).setVisibility(View.GONE);
			findViewById(R.id.rl_feedback2).setVisibility(View.VISIBLE);
			findViewById(R.id.rl_feedback1).setVisibility(View.VISIBLE);
		};

		if (feedbackType==3){
			titleBar.setTitle(R.string.settings_pref_feedback_title3);
			messageInput.setHint(R.string.settings_spitslot_msg_hint2);
			// Hiding the gender group here is why updateSubmitState skips the gender check for
			// type 3.
			findViewById(R.id.ll_gender).setVisibility(View.GONE);
			contactInput.setHint(R.string.settings_spitslot_contact_hint2);
			findViewById(R.id.rl_feedback3).setVisibility(View.VISIBLE);
			findViewById(R.id.rl_feedback2).setVisibility(View.GONE);
			findViewById(R.id.rl_feedback1).setVisibility(View.GONE);
			TextView qqText = (TextView)findViewById(R.id.settings_feedback_contact_qq_type3);
			qqText.setText(getString(R.string.settings_spitslot_connect_qq_hint_type_3, "100200400"));
			// This copy button is wired directly here rather than through onClick, and it copies a
			// different literal from the type 2 buttons.
			findViewById(R.id.settings_feedback_click_to_copy_qq_type_3).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					 ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
					 cmb.setPrimaryClip(ClipData.newPlainText("", "100200400"));
					 Toast.makeText(getBaseContext(),R.string.settings_spitslot_copy_qq_toast,Toast.LENGTH_SHORT).show();
				}
			});
		};

		// These two contact hints are filled for every type, even when their panels are hidden.
		TextView qqText = (TextView)findViewById(R.id.settings_feedback_contact_qq);
		TextView qqText2 = (TextView)findViewById(R.id.settings_feedback_contact_qq_2);
		qqText.setText(getString(R.string.settings_spitslot_connect_qq_hint, "100200300"));
		qqText2.setText(getString(R.string.settings_spitslot_connect_qq_hint_2, "example_wechat"));  //微信号
		messageInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				updateSubmitState(SpitslotActivity.this);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

		});

		contactInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				updateSubmitState(SpitslotActivity.this);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

		});

		copyQqButton = (Button)findViewById(R.id.settings_feedback_click_to_copy_qq);
		copyWechatButton= (Button)findViewById(R.id.settings_feedback_click_to_copy_qq_2);

		submitButton = (Button) findViewById(R.id.settings_feedback_btn_submit);
		maleRadio = (RadioButton) findViewById(R.id.gender_male);
		femaleRadio = (RadioButton) findViewById(R.id.gender_female);
		((RadioGroup) findViewById(R.id.settings_feedback_gender)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				updateSubmitState(SpitslotActivity.this);
			}

		});
		// Off until the watchers and the radio listener find valid input.
		submitButton.setEnabled(false);
		submitButton.setOnClickListener(this);
		copyQqButton.setOnClickListener(this);
		copyWechatButton.setOnClickListener(this);

		AnalyticsAgent.getInstance().onEvent("feedback");

		keyboardHelper = new KeyboardHeightHelper();
		keyboardHelper.setListener(new KeyboardHeightListener() {

			@Override
			public void onKeyboardHeightChanged(int height, int orientation) {
				// The bottom margin equals the keyboard height, so the panel sits just above the
				// keyboard and drops to the bottom when the height is 0.
				ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) copyContentLayout.getLayoutParams();
				lp.bottomMargin = height;
				copyContentLayout.setLayoutParams(lp);
				// Shown only while the keyboard is open, the message has focus and there is text
				// to insert.
				if (height > 0
						&& messageInput.isFocused()
						&& copyContentText.length() > 0) {
					copyContentLayout.setVisibility(View.VISIBLE);
				} else {
					copyContentLayout.setVisibility(View.GONE);
				}
			}
		});

		// 绑定键盘高度监听，在内容视图布局完成后启动
		KeyboardHeightProvider provider = new KeyboardHeightProvider(this);
		// The helper and provider reference each other. The start task is created once and posted
		// to the content root, so it runs after that view has been laid out.
		keyboardHelper.provider = provider;
		provider.helper = keyboardHelper;
		if (provider.startTask == null) {
			provider.startTask = new ProviderStartTask(provider);
		}
		provider.rootView = provider.activity.findViewById(android.R.id.content);
		provider.rootView.post(provider.startTask);
	}
	@Override
	public void onDestroy() {
		// The null check covers an onDestroy reached before onCreate assigned the helper.
		if (keyboardHelper != null) {
			keyboardHelper.close();
		}
		super.onDestroy();
	}


}
