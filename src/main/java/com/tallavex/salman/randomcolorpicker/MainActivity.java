package com.tallavex.salman.randomcolorpicker;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Hashtable;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    Hashtable<Integer,String> colorthings =new Hashtable<Integer, String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        final View contentLayout = findViewById(R.id.contentLayout);
        final TextView colorString = (TextView) findViewById(R.id.colorString);
        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        final FloatingActionButton fab2 = (FloatingActionButton) findViewById(R.id.fab2);
        setSupportActionBar(toolbar);

        // Digit lookup used by randomNumberGenerator; it must hold all of 0..15 before the first
        // call below.
        colorthings.put(0,"0");
        colorthings.put(1,"1");
        colorthings.put(2,"2");
        colorthings.put(3,"3");
        colorthings.put(4,"4");
        colorthings.put(5,"5");
        colorthings.put(6,"6");
        colorthings.put(7,"7");
        colorthings.put(8,"8");
        colorthings.put(9,"9");
        colorthings.put(10,"A");
        colorthings.put(11,"B");
        colorthings.put(12,"C");
        colorthings.put(13,"D");
        colorthings.put(14,"E");
        colorthings.put(15,"F");

        String[]colors=randomNumberGenerator();
        String randomColor=colors[0];
        String compColor=colors[1];

        // Overwritten a few lines down with the "#"-prefixed form, which is what fab2 copies.
        colorString.setText(randomColor);

        // Color.parseColor needs the "#" prefix; six digits give an opaque color.
        contentLayout.setBackgroundColor(Color.parseColor("#"+randomColor));
        fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + compColor)));
        fab2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + compColor)));
        toolbar.setBackgroundColor(Color.parseColor("#"+compColor));
        colorString.setText("#"+randomColor);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[]colors=randomNumberGenerator();
                String randomColor=colors[0];
                String compColor=colors[1];
                colorString.setText("#"+randomColor);
                contentLayout.setBackgroundColor(Color.parseColor("#"+randomColor));
                fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#"+compColor)));
                fab2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#"+compColor)));
                toolbar.setBackgroundColor(Color.parseColor("#"+compColor));
            }
        });
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the label text, so the clipboard gets the "#" form shown on screen.
                ClipData clip = ClipData.newPlainText( "simple text",colorString.getText());
                clipboard.setPrimaryClip(clip);
                Context context = getApplicationContext();
                CharSequence text = "Copied to Clipboard";
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(context, text, duration);
                toast.show();
            }
        });
    }

    /**
     * Returns {color, contrast} as six uppercase hex digits with no "#", e.g. {"1A2B3C", "9AAB
     * B4"} is not possible; each digit of the second is the first's plus 8 mod 16, so "1A2B3C"
     * pairs with "92A3B4".
     */
    public String[] randomNumberGenerator (){
        // A new Random per call; only one pair of digits per click is needed.
        Random rand=new Random();
        int one=rand.nextInt(16);
        int two=rand.nextInt(16);
        int three=rand.nextInt(16);
        int four=rand.nextInt(16);
        int five=rand.nextInt(16);
        int six=rand.nextInt(16);

        // nextInt(16) yields 0..15, exactly the keys filled in onCreate, so get never returns null
        // here; calling this before those puts would concatenate "null".
        String colorNumber=colorthings.get(one)+colorthings.get(two)+colorthings.get(three)+colorthings.get(four)+colorthings.get(five)+colorthings.get(six);
        // contrasting color: each hex digit shifted by half the range
        String compColor=colorthings.get((one+8)%16)+colorthings.get((two+8)%16)+colorthings.get((three+8)%16)+colorthings.get((four+8)%16)+colorthings.get((five+8)%16)+colorthings.get((six+8)%16);
        String[] colors={colorNumber,compColor};
        return colors;

    }

}
