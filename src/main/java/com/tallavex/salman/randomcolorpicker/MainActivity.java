/*
 * Shows a random background color with its hex code, tints the toolbar and both floating buttons
 * with a contrasting color, and lets the user draw a new pair or copy the code. onCreate fills the
 * digit table first, because randomNumberGenerator reads it. Both the first paint in onCreate and
 * the first button's listener apply one generated pair to the same four views. The second button
 * copies whatever code is currently shown.
 */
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
    /**
     * Maps 0 to 15 to uppercase hex characters. It must be filled before randomNumberGenerator
     * runs, because get returns null for a missing key and the built string would then not parse
     * as a color.
     */
    Hashtable<Integer,String> hexDigits =new Hashtable<Integer, String>();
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

        hexDigits.put(0,"0");
        hexDigits.put(1,"1");
        hexDigits.put(2,"2");
        hexDigits.put(3,"3");
        hexDigits.put(4,"4");
        hexDigits.put(5,"5");
        hexDigits.put(6,"6");
        hexDigits.put(7,"7");
        hexDigits.put(8,"8");
        hexDigits.put(9,"9");
        hexDigits.put(10,"A");
        hexDigits.put(11,"B");
        hexDigits.put(12,"C");
        hexDigits.put(13,"D");
        hexDigits.put(14,"E");
        hexDigits.put(15,"F");

        // colors[0] paints contentLayout, and colors[1] tints the toolbar and both buttons.
        String[]colors=randomNumberGenerator();
        String randomColor=colors[0];
        String compColor=colors[1];

        // This text is replaced below by the same code with a leading "#", which is the form the
        // copy button puts on the clipboard.
        colorString.setText(randomColor);

        // Color.parseColor needs the "#" prefix, and six digits give an opaque RRGGBB color.
        contentLayout.setBackgroundColor(Color.parseColor("#"+randomColor));
        fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + compColor)));
        fab2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + compColor)));
        toolbar.setBackgroundColor(Color.parseColor("#"+compColor));
        colorString.setText("#"+randomColor);

        // Each tap draws a fresh pair and repaints the same views that onCreate painted, through
        // the final locals the listener captures.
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
        // Copies the label's current text, such as "#1A2B3C", with the "#" included.
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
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
     * Returns {color, contrast} as six uppercase hex digits with no "#"; each digit of the second
     * is the first's plus 8 mod 16, so "1A2B3C" pairs with "92A3B4".
     */
    public String[] randomNumberGenerator (){
        // Makes six independent draws in 0..15, one per digit, so each of the 16^6 colors is
        // equally likely.
        Random rand=new Random();
        int one=rand.nextInt(16);
        int two=rand.nextInt(16);
        int three=rand.nextInt(16);
        int four=rand.nextInt(16);
        int five=rand.nextInt(16);
        int six=rand.nextInt(16);

        // Digits are joined in order one to six, so one and two form red, three and four green,
        // and five and six blue.
        String colorNumber=hexDigits.get(one)+hexDigits.get(two)+hexDigits.get(three)+hexDigits.get(four)+hexDigits.get(five)+hexDigits.get(six);
        // contrasting color: each hex digit shifted by half the range
        String compColor=hexDigits.get((one+8)%16)+hexDigits.get((two+8)%16)+hexDigits.get((three+8)%16)+hexDigits.get((four+8)%16)+hexDigits.get((five+8)%16)+hexDigits.get((six+8)%16);
        // The wrap keeps each shifted digit in range. For example, 14 ("E") gives 22 % 16 = 6, and
        // 3 gives 11 ("B").
        return new String[]{colorNumber,compColor};

    }

}
