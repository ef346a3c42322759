/*
 * Collects feedback text and, when send is tapped, opens an email app with a subject and the text
 * already filled in.
 */
package com.telsavia.kitabhukum.common.ui.feedback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.telsavia.kitabhukum.R;

/**
 * Takes the user's criticism or suggestion and hands it to an email app.
 */
public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText message = findViewById(R.id.message);

        findViewById(R.id.send).setOnClickListener(view -> {
            // A mailto: with no address limits ACTION_SENDTO to email apps, and leaves the
            // recipient for the user to fill in.
            Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.kritik_saran) + " " + getString(R.string.app_name));
            // The text is read at the moment of the tap; an empty message is sent as it is.
            email.putExtra(Intent.EXTRA_TEXT, message.getText().toString());
            startActivity(Intent.createChooser(email, getString(R.string.kirim)));
        });
    }
}
