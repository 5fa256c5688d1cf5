/*
 * Holds the repository's game list, the adapter that displays it and a weak link to the hosting
 * Activity, and opens a tapped game's URL in an external viewer. init must run with an Activity
 * before getAdapter, getContext, updateGames or openGame are used, since it sets both the adapter
 * and the Activity reference. openGame passes the tapped position through pickGame, which records
 * the selected game.
 */
package app.games;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapter.GameAdapter;
import app.data.GameRepository;
import app.model.Game;
import app.resources.ResourceIdsSecondary;
import app.util.ConnectionUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class GameListViewModel extends AndroidViewModel {

    private LiveData<List<Game>> gameList;
    private MutableLiveData<Game> selectedGame;
    private GameAdapter adapter;
    // Weak, so that an Activity destroyed while this ViewModel survives is not kept alive.
    private WeakReference<Activity> activity;
    public GameListViewModel(Application application) {
        super(application);
        this.selectedGame = new MutableLiveData<>();
        this.gameList = GameRepository.getInstance().getGames();
    }
    private Game pickGame(Integer position)
    {
        // The position indexes the list's current value, so it must lie within that list's size.
        selectedGame.setValue(getGameList().getValue().get(position));
        return selectedGame.getValue();
    }
    public GameAdapter getAdapter() {
        return adapter;
    }

    public LiveData<List<Game>> getGameList() {
        System.out.println("more game list size :"+gameList.getValue().size());
        return gameList;
    }

    /**
     * Returns null once the Activity has been collected.
     */
    public Context getContext() {return activity.get();}

    public void init(Context context)
    {
        // The context must be an Activity, or the cast throws ClassCastException.
        this.activity = new WeakReference<>((Activity)context);
        this.adapter = new GameAdapter(ResourceIdsSecondary.game_item,this);
    }
    public void updateGames(List<Game> games) {
        adapter.setItems(games);
        // Redraws every row, since the whole list is replaced.
        adapter.notifyDataSetChanged();
    }
    public void openGame(final Integer position)
    {
        // only open the game page from a live Activity when a connection is available
        Activity activity = this.activity.get();
        if(activity != null && !activity.isFinishing() && ConnectionUtils.checkConnection(activity,true,null)) {
            Game game = pickGame(position);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(game.getUrl()));
            activity.startActivity(intent);
        }
    }
}
