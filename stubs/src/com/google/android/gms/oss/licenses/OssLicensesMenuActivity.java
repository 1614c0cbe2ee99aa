// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity (not served), not the real library.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the libraries named in res/raw/third_party_license_metadata ("offset:length name" a line);
 * a tap shows that library's licence, read from res/raw/third_party_licenses.
 */
public class OssLicensesMenuActivity extends Activity {
    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
        String licenses = read("third_party_licenses");
        List<String> names = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (String line : read("third_party_license_metadata").split("\n")) {
            int space = line.indexOf(' ');
            if (space < 0) {
                continue;
            }
            String[] range = line.substring(0, space).split(":");
            int start = Integer.parseInt(range[0]);
            names.add(line.substring(space + 1));
            texts.add(licenses.substring(start, start + Integer.parseInt(range[1])));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // A tap shows the licence text in a dialog here, whereas the library opens it on a
        // separate licence screen.
        list.setOnItemClickListener((parent, view, position, id) -> new AlertDialog.Builder(this)
                .setTitle(names.get(position))
                .setMessage(texts.get(position))
                .show());
        setContentView(list);
    }

    private String read(String name) {
        Resources resources = getResources();
        int id = resources.getIdentifier(name, "raw", getPackageName());
        try (InputStream in = resources.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new Resources.NotFoundException(name);
        }
    }
}
