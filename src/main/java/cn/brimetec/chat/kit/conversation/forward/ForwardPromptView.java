package cn.brimetec.chat.kit.conversation.forward;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.brimetec.chat.kit.R;

/**
 * The body of the "forward to" prompt: the receiver's name and portrait, the thumbnail of what is
 * forwarded, and a note to send with it.
 */
public class ForwardPromptView extends LinearLayout {
    private final EditText inputEditText;

    public ForwardPromptView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, 0);
        inflate(context, R.layout.forward_prompt_view, this);
        inputEditText = findViewById(R.id.inputEditText);
    }

    public void b(String name, String portrait, Bitmap thumbnail) {
        ((TextView) findViewById(R.id.nameTextView)).setText(name);
        Glide.with(this).load(portrait).into((ImageView) findViewById(R.id.portraitImageView));
        ImageView thumbnailView = findViewById(R.id.imageView);
        thumbnailView.setImageBitmap(thumbnail);
        thumbnailView.setVisibility(thumbnail == null ? View.GONE : View.VISIBLE);
    }

    /** The note typed in the prompt. */
    public String getEditText() {
        return inputEditText.getText().toString();
    }
}
