/*
 * Lists matches in a RecyclerView and, for each row, picks either a kick-off time layout or a
 * score layout from the text of match.time. Every bound card gets a new MatchClickListener that
 * holds the adapter and that row's MatchInfo, so a tap acts on the match the row shows. Rows are
 * inflated from row_league_all_matches, and the matches list is read at bind time.
 */
package app.matches;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.footballlive.R;

import models.MatchInfo;

import java.util.ArrayList;

public final class MatchAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<MatchInfo> matches;



    public MatchAdapter(Context context,ArrayList<MatchInfo> matches) {
        this.context = context;
        this.matches = matches;
    }



    public final class MatchViewHolder extends RecyclerView.ViewHolder {
        public TextView teamAView,teamBView,scoreView,scoreTimeView,timeView;
        public CardView cardView;
        public LinearLayout scoreLayout;
        public LinearLayout timeLayout;
        public ImageView liveIcon;

        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);
            teamBView = itemView.findViewById(R.id.teamB);
            teamAView = itemView.findViewById(R.id.teamA);
            scoreLayout = itemView.findViewById(R.id.ll_score);
            scoreView = itemView.findViewById(R.id.score);
            scoreTimeView = itemView.findViewById(R.id.scoreTime);
            liveIcon = itemView.findViewById(R.id.liveMatch);
            timeLayout = itemView.findViewById(R.id.ll_time);
            timeView = itemView.findViewById(R.id.time);
            cardView = itemView.findViewById(R.id.cardItem);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MatchViewHolder matchViewHolder = (MatchViewHolder) holder;

        MatchInfo match = matches.get(position);

        matchViewHolder.teamAView.setText(match.teamAName);
        matchViewHolder.teamBView.setText(match.teamBName);

        // A time containing "AM" or "PM", such as "7:30 PM", marks a match that has not started,
        // so only the time layout shows; any other text goes to the score layout.
        boolean hasTime =
                match.time.contains("AM")
                        || match.time.contains("PM");

        if (hasTime) {
            // Every branch sets both layouts, because a recycled holder keeps the visibility left
            // by the row it showed before.
            matchViewHolder.scoreLayout.setVisibility(View.GONE);
            matchViewHolder.timeLayout.setVisibility(View.VISIBLE);
            matchViewHolder.timeView.setText(match.time);
        } else {
            matchViewHolder.scoreLayout.setVisibility(View.VISIBLE);
            matchViewHolder.timeLayout.setVisibility(View.GONE);

            // For "LIVE" the live icon takes the place of scoreTimeView and scoreView shows the
            // score. With other text, e.g. time "FT" and score "2-1", scoreTimeView shows "2-1"
            // and scoreView shows "FT".
            boolean isLive = match.time.contains("LIVE");

            if (isLive) {
                matchViewHolder.scoreTimeView.setVisibility(View.GONE);
                matchViewHolder.liveIcon.setVisibility(View.VISIBLE);
                matchViewHolder.scoreView.setText(match.score);
            } else {
                matchViewHolder.scoreTimeView.setVisibility(View.VISIBLE);
                matchViewHolder.liveIcon.setVisibility(View.GONE);
                matchViewHolder.scoreTimeView.setText(match.score);
                matchViewHolder.scoreView.setText(match.time);
            }
        }

        // A new listener on each bind ties the card to the current match and replaces the one from
        // any earlier binding.
        matchViewHolder.cardView.setOnClickListener(
                new MatchClickListener(this, match)
        );
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_league_all_matches, parent, false);
        return new MatchViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }
}
