/*
 * RecyclerView adapter that shows a list of SpinCoinData as reward cards. Each bind fills in the
 * title and creation time from the data and draws new random like and comment counts. The row is
 * clickable only while the network is up. It is drawn at half opacity when the token's own
 * preference flag, written by RewardItemClickListener, is true.
 */
package app.rewards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.model.SpinCoinData;
import com.bktechgroup.spinlink.coinmaster.freespins.spinandcoinbonus.R;

import java.util.List;
import java.util.Random;

import app.util.AppHelper;

public class RewardsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<SpinCoinData> items;
    /**
     * One generator is shared across all binds, so the shown counts change whenever a row is
     * rebound, for example after scrolling.
     */
    public Random random = new Random();
    /**
     * Created on the first offline bind and reused for every later offline bind.
     */
    public Toast offlineToast;

    public class RewardViewHolder extends RecyclerView.ViewHolder {
        public TextView commentsText;
        public TextView dateText;
        public TextView likesText;
        public TextView titleText;

        public RewardViewHolder(View itemView) {
            super(itemView);
            this.titleText = (TextView) itemView.findViewById(R.id.spin_coin_reward);
            this.dateText = (TextView) itemView.findViewById(R.id.date_reward);
            this.likesText = (TextView) itemView.findViewById(R.id.number_like);
            this.commentsText = (TextView) itemView.findViewById(R.id.number_comment);
        }
    }

    public RewardsAdapter(Context context2, List<SpinCoinData> itemList) {
        this.context = context2;
        this.items = itemList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns RewardViewHolder.
        RewardViewHolder holder = (RewardViewHolder) viewHolder;
        SpinCoinData spinCoinData = this.items.get(position);
        holder.titleText.setText(spinCoinData.getTitle());
        holder.dateText.setText(spinCoinData.getCreatedTime());
        // nextInt(4000) yields 0 to 3999, so likes fall in 5990 to 9989; comments use
        // nextInt(1500) plus 500, giving 500 to 1999.
        holder.likesText.setText(String.valueOf(this.random.nextInt(4000) + 5990));
        holder.commentsText.setText(String.valueOf(this.random.nextInt(1500) + 500));
        // Offline, a recycled card loses its old listener and the adapter's one toast shows;
        // showing it again while it shows queues no other.
        if (AppHelper.isNetworkConnected(this.context)) {
            holder.itemView.setOnClickListener(new RewardItemClickListener(this, spinCoinData));
        } else {
            holder.itemView.setOnClickListener(null);
            if (this.offlineToast == null) {
                this.offlineToast = Toast.makeText(this.context, "Please connect to network", Toast.LENGTH_LONG);
            }
            this.offlineToast.show();
        }
        // Alpha is set in both branches because holders are recycled: without the else, a reused
        // card would keep 0.5 from a previously taken reward.
        if ((this.context.getSharedPreferences(spinCoinData.getToken(), 0).getBoolean(spinCoinData.getToken(), false))) {
            holder.itemView.setAlpha(0.5f);
        } else {
            holder.itemView.setAlpha(1.0f);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the view to the RecyclerView, while still
        // applying the parent's layout params.
        return new RewardViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_item_rewards_recycleview, parent, false));
    }
}
