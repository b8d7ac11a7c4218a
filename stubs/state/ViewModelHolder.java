// Stand-in for androidx.fragment's FragmentHostCallback (R8-renamed copy): owner holds the result
package state;

// registry, controller finishes setup.

public class ViewModelHolder {
    public Owner owner;
    public Controller controller;

    public static class Owner {
        public Object savedState;
    }

    public interface Controller {
        void complete();
    }
}
