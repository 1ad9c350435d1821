package net.peltevia.peltevia.viewModel.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Parent of the screens' view models: one live event stream that the screen observes.
 */
public class BaseViewModel extends ViewModel {
    /**
     * If two events are posted before the main thread runs, only the latest is delivered.
     */
    private final MutableLiveData<Event> event = new MutableLiveData<>();

    public MutableLiveData<Event> getEvent() {
        return event;
    }
}
