package app.matches;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.footballlive.R;

import models.LiveServerInfo;

import java.util.ArrayList;

/**
 * Server rows of the match detail screen. A tap on a row asks, through the watch dialog, to watch
 * an ad before that server's stream opens.
 */
public final class LinksAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<LiveServerInfo> streams;

    public LinksAdapter(Context context, ArrayList<LiveServerInfo> streams) {
        this.context = context;
        this.streams = streams;
    }

    public final class LinkViewHolder extends RecyclerView.ViewHolder {
        public View rowView;
        public ImageView iconView;
        public TextView nameView, viewersView, statusView;

        public LinkViewHolder(@NonNull View itemView) {
            super(itemView);
            rowView = itemView.findViewById(R.id.lytServer);
            iconView = itemView.findViewById(R.id.serverIcon);
            nameView = itemView.findViewById(R.id.serverName);
            viewersView = itemView.findViewById(R.id.viewers);
            statusView = itemView.findViewById(R.id.serverStatus);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_links, parent, false);
        return new LinkViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinkViewHolder linkHolder = (LinkViewHolder) holder;
        LiveServerInfo server = streams.get(position);
        linkHolder.iconView.setImageResource(server.icon);
        linkHolder.nameView.setText(server.name);
        linkHolder.viewersView.setText(server.viewers);
        linkHolder.statusView.setText(server.online ? "LIVE" : "Online");
        linkHolder.rowView.setOnClickListener(new ShowWatchDialogListener(this, server));
    }

    @Override
    public int getItemCount() {
        return streams.size();
    }
}
