/*
 * Binds one fruit card from a name and an image resource id: it capitalizes the name into the
 * title, loads the image with Glide and sets the speak button to say the name. invoke unboxes the
 * id and calls bindName. The speech engine is read from the Fruit.SlideAdapter callback only when
 * the button is tapped.
 */
package app.flashcards;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.quararia.babyflashcards.Fruit;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class FruitItemBinder extends Lambda<Unit> implements Function2<String, Integer, Unit>
{
    public final View itemView;
    public final ImageView imageView;

    public final Fruit.SlideAdapter callback;


    @Override
    public Unit invoke(String name, Integer image) {
        this.bindName(name, image.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Re-runs on every bind and replaces the previous listener, so the button speaks this card's
     * name.
     */
    public final void bindName(final String name, int image) {

        ((ImageButton)this.itemView.findViewById(ViewIds.spk_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Flushes any speech in progress.
                FruitItemBinder.this.callback.getMTTS().speak(name, TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        TextView title = (TextView)this.itemView.findViewById(ViewIds.tvTitle);
        title.setText(StringsKt.capitalize(name));

        Glide.with(this.itemView).load(image).into(this.imageView);

    }

    public FruitItemBinder(View itemView, ImageView imageView, Fruit.SlideAdapter callback, int i) {
        // Arity 2 matches Function2.
        super(2);

        this.itemView = itemView;
        this.imageView = imageView;
        this.callback = callback;
    }
}
