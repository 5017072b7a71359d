/*
 * Binds one animal card from a name and an image resource id: it capitalizes the name into the
 * title, loads the picture and wires the speak button. invoke is the Function2 entry point; it
 * unboxes the id, so the id must not be null, and hands off to bindName. The speech engine comes
 * from the SlideAdapter2 held as callback and is read only when the button is tapped.
 */
package app.flashcards;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.quararia.babyflashcards.Animals;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AnimalItemBinder extends Lambda<Unit> implements Function2<String, Integer, Unit>
{
        public final View itemView;
        public final ImageView imageView;

        public final Animals.SlideAdapter2 callback;

        @Override
        public Unit invoke(String name, Integer image) {
            this.bindName(name, image.intValue());
            return Unit.INSTANCE;
        }

        /**
         * Runs on every bind and replaces the previous click listener, so a recycled view speaks
         * the name it now shows.
         */
        public final void bindName(final String name, int image) {
            ((ImageButton)this.itemView.findViewById(ViewIds.spk_btn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // A new tap cuts off speech in progress.
                    AnimalItemBinder.this.callback.getTts().speak(name, TextToSpeech.QUEUE_FLUSH, null);
                }
            });
            TextView title = (TextView)this.itemView.findViewById(ViewIds.tvTitle);
            title.setText(StringsKt.capitalize(name));
            // Glide ties this load to itemView's lifecycle.
            Glide.with(this.itemView).load(image).into(this.imageView);
        }

        public AnimalItemBinder(View itemView, ImageView imageView, Animals.SlideAdapter2 callback, int i) {
            super(2);
            this.itemView = itemView;
            this.imageView = imageView;
            this.callback = callback;
        }
}
