/*
 * Shows leagues in a RecyclerView, one row per LeagueInfo, and turns a row tap into an
 * interstitial request followed by navigation. onCreateViewHolder inflates row_all_leagues and
 * onBindViewHolder fills the name, the logo text view and the Glide image. The holder's click
 * handler reads the name and logo back from the bound TextViews and hands them to a
 * LeagueLaunchAction. The adapter's activity is shared with the holders and the action, which uses
 * it to start the next screen.
 */
package app.matches;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.ActivityHelper;
import ads.AdManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvovia.footballlive.R;

import models.LeagueInfo;

import java.util.ArrayList;
import java.util.Objects;

public final class LeagueAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<LeagueInfo> leagues;


    public LeagueAdapter(Activity activity,ArrayList<LeagueInfo> leagues) {
        this.activity =  activity;
        this.leagues = leagues;
        ActivityHelper helper;
        // Lazily creates the shared ActivityHelper under the class lock, so two constructors
        // running at once cannot both create one; the helper is not kept afterwards.
        synchronized (ActivityHelper.class) {
            if (ActivityHelper.instance == null) {
                ActivityHelper.instance = new ActivityHelper(activity);
            }
            helper = ActivityHelper.instance;
        }
        // Throws NullPointerException if the helper is still null after the block.
        Objects.requireNonNull(helper);
    }



    public final class LeagueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView, logoText;
        public ImageView logoImage;
        // Lets callbacks reach the owning adapter.
        final LeagueAdapter adapter = LeagueAdapter.this;


        public LeagueViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.row_league_name);
            logoImage = itemView.findViewById(R.id.leagueLogo);
            logoText = itemView.findViewById(R.id.row_league_logo_);
            itemView.<LinearLayout>findViewById(R.id.lytItem).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The logo link comes from logoText, which onBindViewHolder filled with league.logo,
            // so the click needs neither the list nor the row position.
            String name = nameView.getText().toString();
            String logoLink = logoText.getText().toString();

            // The activity is not started here; navigation happens only through the action.
            AdManager.controller.showInterstitial(activity, new LeagueLaunchAction(this, name, logoLink));

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeagueViewHolder viewHolder = (LeagueViewHolder) holder;

        LeagueInfo league = leagues.get(position);
        viewHolder.nameView.setText(league.name);
        // The logo URL is kept as text so that the click handler can read it back.
        viewHolder.logoText.setText(league.logo);

        // Glide shows ic_soccer until the image has loaded, then crops it to a circle; the request
        // is tied to the activity.
        Glide.with(activity)
                .load(league.logo)
                .apply(new RequestOptions().placeholder(R.drawable.ic_soccer).circleCrop())
                .into(viewHolder.logoImage);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_all_leagues, parent, false);
        return new LeagueViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return leagues.size();
    }
}
