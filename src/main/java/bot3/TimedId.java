/*
 * Pairs an integer id with a long time value, both readable within the package.
 */
package bot3;

public class TimedId
{
    int id;
    long time;

    public TimedId(int id, long time)
    {
        this.id = id;
        this.time = time;
    }
    
}
