/*
 * Shows the word from the "wordName" extra with an editable copy of the "WordDesc" extra and logs
 * where the screen was opened from. The send button shares the word as the subject and the edited
 * text as the body through a chooser.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.helper.AnalyticsHelper;

/**
 * Shows a word and its description for editing, and hands the edit on with ACTION_SEND.
 */
public class ContributeActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contribute);
        setupToolbar("Contribute", null, null, true);
        // Kept final so the click listener can put this same word into the subject.
        final String wordName = getIntent().getStringExtra("wordName");
        ((TextView) findViewById(R.id.contribute_word)).setText(wordName);
        final EditText description = findViewById(R.id.contribute_description);
        description.setText(getIntent().getStringExtra("WordDesc"));
        AnalyticsHelper.getInstance(this).logEvent("Contribute opened from " + getIntent().getStringExtra("fromPage"));
        // The description is read when the button is tapped, not when the screen opens, so the
        // user's edits are what gets sent.
        findViewById(R.id.contribute_send).setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, wordName);
            send.putExtra(Intent.EXTRA_TEXT, description.getText().toString());
            startActivity(Intent.createChooser(send, getString(R.string.send)));
        });
    }
}
